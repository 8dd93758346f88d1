/*
 * Loads and shows one rewarded ad through the Google Mobile Ads SDK and relays its events,
 * including the earned reward, to a RewardedAdListener. Each load call stores its listener and
 * AdInfo in fields, so show can report the reward later. The load and full-screen callbacks read
 * whatever the most recent load stored. Loading waits for SDK initialization, calling itself again
 * once the flag is set, and then reports the request and loads the slot. show does nothing until a
 * load has succeeded.
 */
package com.norbeza.group.android.sdk.ads.networks.google.rewarded

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.RewardedAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.CommonRewardedAdInterface
import com.norbeza.group.android.sdk.ads.core.interfaces.RewardedAdListener
import com.norbeza.group.android.sdk.ads.networks.google.GoogleStatus

class GoogleRewardedAd(
    private val activity: Activity
) : CommonRewardedAdInterface {

    private var mRewardedAd: RewardedAd? = null
    /**
     * Kept so that the reward lambda in show can reach the listener of the most recent load.
     */
    private var callBack: RewardedAdListener? = null
    /**
     * Overwritten by every load; the !! reads below rely on load having assigned it first.
     */
    internal var adInfo: AdInfo? = null

    override fun load(key:String, loadIndex: Int, ad: RewardedAdDTO?, callBack: RewardedAdListener) {
        this.callBack = callBack

        this.adInfo = AdInfo(ad?.mode ?: "" ,null, ad?.slot ?: "" , loadIndex)

        if (!GoogleStatus.isInitialized()) {
            MobileAds.initialize(
                activity
            ) {
                callBack.onMobileAdsInitialized(adInfo!!)
                GoogleStatus.setInitialization(true)
                // The initialization flag is already true here, so this call goes on to request
                // the ad.
                load(key, loadIndex, ad, callBack)
            }
            return
        }

        val adRequest = AdManagerAdRequest.Builder()
            .build()

        // Non-null here because it was assigned just above.
        callBack.onRequest(adInfo!!)

        RewardedAd.load(
            activity,
            ad!!.slot,
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mRewardedAd = null
                    // adInfo is read from the field when the event fires, so a later load changes
                    // what these callbacks report.
                    callBack.onAdFailedToLoad(adInfo!!, adError.code.toString(), adError.message)
                }
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    mRewardedAd = rewardedAd
                    callBack.onAdLoaded(adInfo!!)

                    // Set as soon as the ad loads so that show events are forwarded; each override
                    // calls the SDK default and then the listener.
                    mRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            callBack.onAdFailedToShow(adInfo!!, adError.code.toString(), adError.message)
                        }
                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            callBack.onAdShown(adInfo!!)
                        }
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            callBack.onAdDismissed(adInfo!!)
                        }
                        override fun onAdImpression() {
                            super.onAdImpression()
                            callBack.onImpression(adInfo!!)
                        }
                        override fun onAdClicked() {
                            super.onAdClicked()
                            callBack.onAdClicked(adInfo!!)
                        }
                    }
        }
    })
}

    override fun show() {
        // The lambda runs when the SDK grants the reward; only adInfo is passed on, not the amount
        // or type in rewardItem.
        mRewardedAd?.show(activity) { rewardItem ->
            callBack?.let {
                it.onUserEarnedReward(adInfo!!)
            }
        }
    }
}
