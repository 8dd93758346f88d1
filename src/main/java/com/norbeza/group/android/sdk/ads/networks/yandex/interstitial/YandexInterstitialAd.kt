/*
 * Loads and shows a Yandex interstitial ad. load checks the shared YandexStatus flag first. If the
 * SDK is not initialized yet, it initializes it, sets the flag and calls load again from the init
 * callback. Once initialized, load reports the request and makes a new loader. When an ad loads,
 * it is stored and given an event listener that passes shown, failed-to-show, dismissed, click and
 * impression events to the listener. show displays the last stored ad.
 */
package com.norbeza.group.android.sdk.ads.networks.yandex.interstitial

import android.app.Activity
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.InterstitialAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAd
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAdListener
import com.norbeza.group.android.sdk.ads.networks.yandex.YandexStatus
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.common.MobileAds
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader

class YandexInterstitialAd(private val activity: Activity) : InterstitialAd {
    private var mInterstitialAd: com.yandex.mobile.ads.interstitial.InterstitialAd? = null
    private var interstitialAdLoader: InterstitialAdLoader? = null

    override fun load(key: String, loadIndex: Int, ad: InterstitialAdDTO?, callBack: InterstitialAdListener) {
        // Missing DTO fields fall back to empty strings, so an AdInfo exists for the init and
        // request callbacks.
        val adInfo = AdInfo(ad?.mode ?: "", slot = ad?.slot ?: "", loadIndex = loadIndex)
        if (YandexStatus.isInitialized() == false) {
            // Initialize the SDK first, then retry the same load
            MobileAds.initialize(activity) {
                callBack.onMobileAdsInitialized(adInfo)
                // The flag is set before the repeated call, so that call skips this branch and
                // goes on to request the ad.
                YandexStatus.setInitialization(true)
                this.load(key, loadIndex, ad, callBack)
            }
            // Nothing is requested until initialization completes and load runs again.
            return
        }
        callBack.onRequest(adInfo)
        // A new loader is made for every load and replaces the one before.
        interstitialAdLoader = InterstitialAdLoader(activity)
        interstitialAdLoader!!.setAdLoadListener(object : InterstitialAdLoadListener {
            override fun onAdLoaded(interstitialAd: com.yandex.mobile.ads.interstitial.InterstitialAd) {
                // Kept so show can display it; each successful load replaces it.
                mInterstitialAd = interstitialAd
                this@YandexInterstitialAd.mInterstitialAd!!.setAdEventListener(object : InterstitialAdEventListener {
                    override fun onAdShown() {
                        callBack.onAdShown(adInfo)
                    }

                    override fun onAdFailedToShow(adError: AdError) {
                        // Show failures carry no numeric code here, so "-1" is passed as the code.
                        callBack.onAdFailedToShow(adInfo, "-1", adError.description)
                    }

                    override fun onAdDismissed() {
                        callBack.onAdDismissed(adInfo)
                    }

                    override fun onAdClicked() {
                        callBack.onAdClicked(adInfo)
                    }

                    override fun onAdImpression(impressionData: ImpressionData?) {
                        callBack.onImpression(adInfo)
                    }
                })
                // onAdLoaded is reported only after the event listener is attached, so events from
                // a later show are forwarded.
                callBack.onAdLoaded(adInfo)
            }

            override fun onAdFailedToLoad(adError: AdRequestError) {
                callBack.onAdFailedToLoad(adInfo, adError.code.toString(), adError.description)
            }
        })
        val adRequestConfiguration = AdRequestConfiguration.Builder(ad!!.slot).build()
        interstitialAdLoader!!.loadAd(adRequestConfiguration)
    }

    override fun show() {
        // Does nothing until a load has succeeded and stored an ad.
        this.mInterstitialAd?.let {
            this.mInterstitialAd!!.show(activity)
        }
    }
}
