/*
 * Adapts a myTarget interstitial to the app's InterstitialAd interface. A load with a non-null DTO
 * builds one AdInfo and creates a new SDK ad for the slot. It then reports onRequest, routes each
 * SDK listener event to the matching InterstitialAdListener method with that same AdInfo, and only
 * then starts loading. show acts on whichever ad the latest such load created, and does nothing
 * before one exists.
 */
package com.norbeza.group.android.sdk.ads.networks.mytarget.interstitial

import android.app.Activity

import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.InterstitialAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAd
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAdListener

class MyTargetInterstitialAd(
    private val activity: Activity
) : InterstitialAd {
    /**
     * Replaced on every load that gets a DTO. A load with a null DTO returns early and leaves the
     * previous ad in place.
     */
    var interstitialAd: com.my.target.ads.InterstitialAd? = null

    override fun load(
        key: String,
        loadIndex: Int,
        ad: InterstitialAdDTO?,
        callBack: InterstitialAdListener,
    ) {
        // No callback fires here, so the listener hears nothing at all for this attempt.
        if (ad == null) return

        val adInfo = AdInfo(
            mode = ad.mode,
            slot = ad.slot,
            loadIndex = loadIndex
        )

        // Non-numeric slot ids fall back to slot 0
        interstitialAd = com.my.target.ads.InterstitialAd((ad.slot.toIntOrNull() ?: 0), activity)

        callBack.onRequest(adInfo)

        interstitialAd!!.setListener(object : com.my.target.ads.InterstitialAd.InterstitialAdListener {
            override fun onLoad(ad: com.my.target.ads.InterstitialAd) {
                callBack.onAdLoaded(adInfo)
            }

            override fun onNoAd(error: com.my.target.common.models.IAdLoadingError, ad: com.my.target.ads.InterstitialAd) {
                // Load failures carry the fixed code "-1" plus the SDK's own error message.
                callBack.onAdFailedToLoad(adInfo, "-1", error.message)
            }

            override fun onClick(ad: com.my.target.ads.InterstitialAd) {
                callBack.onAdClicked(adInfo)
            }

            override fun onFailedToShow(ad: com.my.target.ads.InterstitialAd) {
                callBack.onAdFailedToShow(adInfo, "500", "Failed to show ad")
            }

            override fun onDismiss(ad: com.my.target.ads.InterstitialAd) {
                callBack.onAdDismissed(adInfo)
            }

            override fun onVideoCompleted(ad: com.my.target.ads.InterstitialAd) {
                // Video completion is reported as the impression, apart from onAdShown, which
                // comes from onDisplay.
                callBack.onImpression(adInfo)
            }

            override fun onDisplay(ad: com.my.target.ads.InterstitialAd) {
                callBack.onAdShown(adInfo)
            }
        })

        interstitialAd!!.load()
    }

    override fun show() {
        interstitialAd?.show()
    }
}
