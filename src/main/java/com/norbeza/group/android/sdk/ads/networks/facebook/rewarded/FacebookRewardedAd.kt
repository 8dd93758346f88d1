/*
 * Wraps Audience Network rewarded video ads behind the shared rewarded-ad interface. load() first
 * makes sure the SDK is initialized. It then builds a fresh RewardedVideoAd for the DTO's slot and
 * forwards the SDK's listener callbacks to the caller's listener, each tagged with the same
 * AdInfo. show() acts on the ad created by the most recent load, so load() has to run first.
 */
package com.norbeza.group.android.sdk.ads.networks.facebook.rewarded

import android.app.Activity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.RewardedVideoAd
import com.facebook.ads.RewardedVideoAdListener
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.RewardedAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.CommonRewardedAdInterface
import com.norbeza.group.android.sdk.ads.core.interfaces.RewardedAdListener
import com.norbeza.group.android.sdk.ads.networks.facebook.FacebookStatus

class FacebookRewardedAd(private val activity: Activity) : CommonRewardedAdInterface {

    /**
     * Holds the ad from the latest load(). Each new request destroys and replaces it, and show()
     * reads it.
     */
    private var mRewardedAd: RewardedVideoAd? = null

    override fun load(key: String, loadIndex: Int, ad: RewardedAdDTO?, callBack: RewardedAdListener) {

        // A null DTO gives empty mode and slot strings here. The retry after init calls load()
        // again, which builds its own AdInfo.
        val info = AdInfo(mode = ad?.mode.orEmpty(), slot = ad?.slot.orEmpty(), loadIndex = loadIndex)

        // Before the SDK is initialized, this call only starts initialization and returns. On
        // success the init listener marks the SDK initialized and then calls load() again, so the
        // second pass skips this branch and makes the request.
        if (!FacebookStatus.isInitialized()) {
            AudienceNetworkAds
                    .buildInitSettings(activity)
                    .withInitListener {
                        // On a failed init the status flag stays unset, so the next load() call
                        // starts initialization again. The empty string fills the error-code
                        // argument.
                        if (!it.isSuccess) {
                            callBack.onAdFailedToLoad(info, "", it.message)
                            return@withInitListener
                        }
                        callBack.onMobileAdsInitialized(info)
                        FacebookStatus.setInitialization(true)

                        this.load(key, loadIndex, ad, callBack)
                    }.initialize()
            return
        }

        // The previous ad is destroyed before the field is overwritten, so only one
        // RewardedVideoAd is held at a time.
        mRewardedAd?.destroy()
        // ad must be non-null at this point, or the !! throws after initialization has already
        // completed.
        mRewardedAd = RewardedVideoAd(activity, ad!!.slot)

        callBack.onRequest(info)

        mRewardedAd?.let { rewardedAd ->
            rewardedAd.loadAd(
                    rewardedAd.buildLoadAdConfig().withAdListener(object : RewardedVideoAdListener {
                        override fun onRewardedVideoCompleted() {
                            callBack.onUserEarnedReward(info)
                        }

                        override fun onRewardedVideoClosed() {
                            callBack.onAdDismissed(info)
                        }

                        // A null AdError produces no callback. Otherwise the numeric code is
                        // passed to the listener as a string.
                        override fun onError(ad: Ad?, error: AdError?) {
                            error?.let {
                                callBack.onAdFailedToLoad(info, it.errorCode.toString(), it.errorMessage)
                            }
                        }

                        override fun onAdLoaded(ad: Ad?) {
                            callBack.onAdLoaded(info)
                        }

                        override fun onAdClicked(ad: Ad?) {
                            callBack.onAdClicked(info)
                        }

                        override fun onLoggingImpression(ad: Ad?) {
                            callBack.onImpression(info)
                        }
                    }).build()
            )
        }
    }

    /**
     * Does nothing until load() has assigned an ad.
     */
    override fun show() {
        mRewardedAd?.show()
    }
}
