/*
 * Loads and shows one interstitial through the Google Mobile Ads SDK and relays its events to an
 * InterstitialAdListener. load first makes sure the SDK is initialized, reports that, and then
 * calls itself again. Only after that does it build a request, report it and start loading the ad
 * slot. On success the loaded ad is kept in a field and given a full-screen callback that forwards
 * each show event with the same AdInfo. show has an effect only after a load has succeeded.
 */
package com.norbeza.group.android.sdk.ads.networks.google.interstitial

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.InterstitialAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAd
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAdListener
import com.norbeza.group.android.sdk.ads.networks.google.GoogleStatus

class GoogleInterstitialAd(
    private val activity: Activity
) : InterstitialAd {

    /**
     * Set by a successful load and cleared on failure; show does nothing while it is null.
     */
    private var mInterstitialAd: AdManagerInterstitialAd? = null

    override fun load( key:String, loadIndex: Int, ad: InterstitialAdDTO?, callBack: InterstitialAdListener) {
        // The same AdInfo object goes with every callback of this load; mode and slot fall back to
        // empty strings when ad is null.
        val adInfo = AdInfo(ad?.mode ?: "" ,null, ad?.slot ?: "" , loadIndex)
        if(!GoogleStatus.isInitialized()) {
            MobileAds.initialize(activity) {
                callBack.onMobileAdsInitialized(adInfo)
                // The flag is set before the retry so that the second load call takes the request
                // path instead of initializing again.
                GoogleStatus.setInitialization(true)
                load(key, loadIndex, ad, callBack)
            }
            return
        }

        val request = AdManagerAdRequest.Builder()
            .build()

        // Reported before loading starts, so the listener sees the request even if the load then
        // fails.
        callBack.onRequest(adInfo)

        // This path dereferences ad, so ad must be non-null by now; its slot is the ad unit
        // loaded. Results arrive later on the callback object below.
        AdManagerInterstitialAd.load(
            activity,
            ad!!.slot,
            request,
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                    callBack.onAdFailedToLoad(adInfo, adError.code.toString(), adError.message)
                }
                override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                    mInterstitialAd = interstitialAd

                    callBack.onAdLoaded(adInfo)

                    // Attached as soon as the ad loads so that show events reach the listener;
                    // each override runs the SDK default first and then forwards the event.
                    mInterstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            callBack.onAdFailedToShow(adInfo, adError.code.toString(), adError.message)
                        }
                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            callBack.onAdShown(adInfo)
                        }
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            callBack.onAdDismissed(adInfo)
                        }
                        override fun onAdImpression() {
                            super.onAdImpression()
                            callBack.onImpression(adInfo)
                        }
                        override fun onAdClicked() {
                            super.onAdClicked()
                            callBack.onAdClicked(adInfo)
                        }
                    })

                }
            }
        )
    }

    override fun show() {
        // Safe-call on the field: if nothing has loaded, or the last load failed, no ad is shown
        // and no listener event fires.
        mInterstitialAd?.show(activity)
    }

    }
