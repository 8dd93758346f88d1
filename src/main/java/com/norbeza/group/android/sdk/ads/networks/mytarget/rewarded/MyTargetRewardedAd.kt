/*
 * Wraps a myTarget rewarded ad behind CommonRewardedAdInterface. Each load with a non-null DTO
 * builds one AdInfo and replaces the held RewardedAd with a new one for the slot. It reports
 * onRequest, forwards each SDK listener event to the matching RewardedAdListener method with that
 * AdInfo, and then starts the SDK load. show uses the ad from the latest such load and does
 * nothing before one exists.
 */
package com.norbeza.group.android.sdk.ads.networks.mytarget.rewarded

import android.app.Activity

import com.my.target.ads.Reward
import com.my.target.ads.RewardedAd
import com.my.target.common.models.IAdLoadingError
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.RewardedAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.CommonRewardedAdInterface
import com.norbeza.group.android.sdk.ads.core.interfaces.RewardedAdListener

class MyTargetRewardedAd(
    private val activity: Activity
) : CommonRewardedAdInterface {
    /**
     * Survives a load whose DTO is null, since that call returns before reassigning it.
     */
    private var rewardedAd: RewardedAd? = null

    override fun load(
        key: String,
        loadIndex: Int,
        ad: RewardedAdDTO?,
        callBack: RewardedAdListener,
    ) {
        if (ad == null) return

        val adInfo = AdInfo(
            mode = ad.mode,
            slot = ad.slot,
            loadIndex = loadIndex
        )

        // Non-numeric slot ids fall back to slot 0
        rewardedAd = RewardedAd((ad.slot.toIntOrNull() ?: 0), activity)

        // Fired before the listener is attached and before load starts, so it precedes any loaded
        // or failed callback.
        callBack.onRequest(adInfo)

        rewardedAd!!.setListener(object : RewardedAd.RewardedAdListener {
            override fun onLoad(ad: RewardedAd) {
                callBack.onAdLoaded(adInfo)
            }

            override fun onNoAd(error: IAdLoadingError, ad: RewardedAd) {
                callBack.onAdFailedToLoad(adInfo, "-1", error.message)
            }

            override fun onClick(ad: RewardedAd) {
                callBack.onAdClicked(adInfo)
            }

            override fun onFailedToShow(ad: RewardedAd) {
                // The SDK callback gives no error, so a fixed code "500" and message are sent.
                callBack.onAdFailedToShow(adInfo, "500", "Failed to show ad")
            }

            override fun onDismiss(ad: RewardedAd) {
                callBack.onAdDismissed(adInfo)
            }

            override fun onReward(reward: Reward, ad: RewardedAd) {
                // The Reward object is dropped, so the listener learns only that a reward was
                // earned, not its details.
                callBack.onUserEarnedReward(adInfo)
            }

            override fun onDisplay(ad: RewardedAd) {
                callBack.onAdShown(adInfo)
            }
        })

        rewardedAd!!.load()
    }

    override fun show() {
        rewardedAd?.show()
    }
}
