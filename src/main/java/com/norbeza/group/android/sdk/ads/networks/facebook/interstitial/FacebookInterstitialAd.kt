/*
 * Loads an Audience Network interstitial and passes its lifecycle events to an
 * InterstitialAdListener, each tagged with an AdInfo from the DTO. If FacebookStatus says the SDK
 * is not ready, load initializes it, marks it ready on success and calls itself again. The second
 * pass creates the ad, reports the request and starts loading with a listener. show displays
 * whatever ad the last load created, so it depends on load having run first.
 */
package com.norbeza.group.android.sdk.ads.networks.facebook.interstitial

import android.app.Activity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.InterstitialAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAd
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAdListener
import com.norbeza.group.android.sdk.ads.networks.facebook.FacebookStatus

class FacebookInterstitialAd(private val activity: Activity) : InterstitialAd {

    /**
     * Written fully qualified because the short name InterstitialAd already refers to the imported
     * project interface.
     */
    private var mInterstitialAd: com.facebook.ads.InterstitialAd? = null

    override fun load(key: String, loadIndex: Int, ad: InterstitialAdDTO?, callBack: InterstitialAdListener) {
        val adInfo = AdInfo(ad?.mode ?: "", slot = ad?.slot ?: "", loadIndex = loadIndex)
        if (!FacebookStatus.isInitialized()) {
            // Unlike the banner path, this path never turns on test mode or the debugger.
            AudienceNetworkAds.buildInitSettings(activity)
                .withInitListener {
                    if (!it.isSuccess) {
                        // The error code is empty here because the init result gives only a
                        // message.
                        callBack.onAdFailedToLoad(adInfo, "", it.message)
                        return@withInitListener
                    }
                    callBack.onMobileAdsInitialized(adInfo)
                    FacebookStatus.setInitialization(true)
                    this.load(key, loadIndex, ad, callBack)
                }
                .initialize()
        } else {
            // Once initialized, a null ad is ignored here, including on the
            // recursive call from the init listener.
            if (ad == null) return
            mInterstitialAd = com.facebook.ads.InterstitialAd(activity, ad.slot)
            // Sent before loadAd, so it comes ahead of the load result callbacks.
            callBack.onRequest(adInfo)
            mInterstitialAd?.let { mInterstitialAd ->
                mInterstitialAd.loadAd(
                    mInterstitialAd.buildLoadAdConfig().withAdListener(
                        object : com.facebook.ads.InterstitialAdListener {

                            override fun onInterstitialDisplayed(ad: Ad?) {
                                callBack.onAdShown(adInfo)
                            }

                            override fun onInterstitialDismissed(ad: Ad?) {
                                callBack.onAdDismissed(adInfo)
                            }

                            // A load error is reported only when an AdError is supplied.
                            override fun onError(ad: Ad?, p1: AdError?) {
                                p1?.let { adError ->
                                    callBack.onAdFailedToLoad(adInfo, adError.errorCode.toString(), adError.errorMessage)
                                }
                            }

                            override fun onAdLoaded(ad: Ad?) {
                                callBack.onAdLoaded(adInfo)
                            }

                            override fun onAdClicked(ad: Ad?) {
                                callBack.onAdClicked(adInfo)
                            }

                            override fun onLoggingImpression(ad: Ad?) {
                                callBack.onImpression(adInfo)
                            }

                        }
                    ).build()
                )
            }
        }
    }

    override fun show() {
        // Does nothing if no ad has been created yet.
        this.mInterstitialAd?.show()
    }

}
