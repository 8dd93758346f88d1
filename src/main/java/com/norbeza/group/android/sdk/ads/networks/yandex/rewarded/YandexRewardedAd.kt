/*
 * Loads and shows a Yandex rewarded ad in one activity and forwards every load and ad event to a
 * RewardedAdListener. Each event carries an AdInfo built from the DTO's mode and slot and from the
 * load index. load first makes sure the Yandex SDK is initialized and, if it is not, calls itself
 * again from the init callback. Once the SDK is ready, it builds a RewardedAdLoader and requests
 * the slot. A successfully loaded ad is kept so that show can present it later. Until a load has
 * succeeded, show does nothing.
 */
package com.norbeza.group.android.sdk.ads.networks.yandex.rewarded

import android.app.Activity
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.RewardedAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.CommonRewardedAdInterface
import com.norbeza.group.android.sdk.ads.core.interfaces.RewardedAdListener
import com.norbeza.group.android.sdk.ads.networks.yandex.YandexStatus
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.common.MobileAds
import com.yandex.mobile.ads.rewarded.Reward
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoader

class YandexRewardedAd(private val activity: Activity) : CommonRewardedAdInterface {
    /**
     * Replaced on every call to load, which drops the previous loader and its listener.
     */
    private var rewardedAdLoader: RewardedAdLoader? = null
    /**
     * Stays null until onAdLoaded runs, and show depends on it.
     */
    private var rewardedAd: RewardedAd? = null
    override fun load(
        key: String,
        loadIndex: Int,
        ad: RewardedAdDTO?,
        callBack: RewardedAdListener
    ) {
        // A null DTO gives empty mode and slot strings.
        val adInfo = AdInfo(
            mode = ad?.mode ?: "",
            slot = ad?.slot ?: "",
            loadIndex = loadIndex
        )

        // On first use this initializes the SDK and retries load from the completion callback. The
        // flag is set before the retry, so the second call takes the normal path instead of
        // initializing again.
        if (!YandexStatus.isInitialized()) {
            MobileAds.initialize(activity) {
                callBack.onMobileAdsInitialized(adInfo)
                YandexStatus.setInitialization(true)
                load(key, loadIndex, ad, callBack)
            }
            return
        }
        // onRequest is reported only after the SDK is ready, so the init detour does not report it
        // twice.
        callBack.onRequest(adInfo)
        // Rewarded ad callbacks are reported in the RewardedAdEventListener interface.
        rewardedAdLoader = RewardedAdLoader(activity).apply {
            setAdLoadListener(object : RewardedAdLoadListener {
                override fun onAdLoaded(rewarded: RewardedAd) {
                    // The ad was loaded successfully. Now you can show loaded ad.
                    this@YandexRewardedAd.rewardedAd = rewarded
                    // Attaches the event listener before onAdLoaded is reported, so events from a
                    // later show reach the caller.
                    this@YandexRewardedAd.rewardedAd?.apply {
                        setAdEventListener(object : RewardedAdEventListener {
                            override fun onAdShown() {
                                // Called when ad is shown.
                                callBack.onAdShown(adInfo)
                            }

                            override fun onRewarded(reward: Reward) {
                                // Called when user is rewarded.
                                callBack.onUserEarnedReward(adInfo)
                            }

                            // Show failures always report the fixed code "-1", while load failures
                            // pass the SDK's numeric error code as text.
                            override fun onAdFailedToShow(adError: AdError) {
                                // Called when an ad fails to show.
                                callBack.onAdFailedToShow(
                                    adInfo,
                                    "-1",
                                    adError.description
                                )
                            }

                            override fun onAdDismissed() {
                                // Called when ad is dismissed.
                                callBack.onAdDismissed(adInfo)
                            }

                            override fun onAdClicked() {
                                // Called when user clicked on the rewarded video.
                                callBack.onAdClicked(adInfo)

                            }

                            override fun onAdImpression(impressionData: ImpressionData?) {
                                // Called when an impression is recorded.
                                callBack.onImpression(adInfo)
                            }

                        })
                    }
                    callBack.onAdLoaded(adInfo)
                }

                override fun onAdFailedToLoad(error: AdRequestError) {
                    // The ad failed to load.
                    callBack.onAdFailedToLoad(
                        adInfo,
                        error.code.toString(),
                        error.description
                    )
                }
            })
        }

        // The slot string is used as the ad unit id for the request.
        val adRequestConfiguration = AdRequestConfiguration.Builder(adInfo.slot).build()
        rewardedAdLoader?.loadAd(adRequestConfiguration)
    }

    override fun show() {
        // Does nothing while no ad has loaded yet.
        rewardedAd?.show(activity)
    }


}
