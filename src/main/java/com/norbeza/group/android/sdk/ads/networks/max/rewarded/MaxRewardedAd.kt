/*
 * Adapts the AppLovin MAX rewarded ad to the shared rewarded interface. load runs on a main-thread
 * coroutine: it makes sure the MAX SDK is initialized, then gets the ad for the DTO's slot, stores
 * it in rewardedAd and forwards every MAX listener event to the given RewardedAdListener with one
 * AdInfo. show displays whatever ad the latest load stored, and does nothing before any load has
 * set it.
 */
package com.norbeza.group.android.sdk.ads.networks.max.rewarded

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.RewardedAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.CommonRewardedAdInterface
import com.norbeza.group.android.sdk.ads.core.interfaces.RewardedAdListener
import com.norbeza.group.android.sdk.ads.networks.max.MaxStatus
import com.norbeza.group.android.sdk.ads.networks.max.helpers.MaxAdHelper
import com.norbeza.group.android.sdk.ads.networks.max.helpers.MaxInitOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.applovin.mediation.ads.MaxRewardedAd as AppLovinRewardedAd

class MaxRewardedAd(
    private val activity: Activity,
    private val isEnabledVerboseLogging: Boolean,
    private val adTestingMode: Boolean,
    private val isEnabledGdpr: Boolean,
    private val isEnabledAdDebugger: Boolean
) : CommonRewardedAdInterface {

    var rewardedAd: AppLovinRewardedAd? = null

    override fun load(
        key: String,
        loadIndex: Int,
        ad: RewardedAdDTO?,
        callBack: RewardedAdListener
    ) {
        // A fresh main-thread scope is created on each call, which lets delay suspend without
        // blocking and keeps the listener setup on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            // Each load attempt builds its own AdInfo, and all listener callbacks for that attempt
            // share it. When the DTO is null, mode and slot become empty strings.
            val info = AdInfo(
                mode = ad?.mode ?: "",
                slot = ad?.slot ?: "",
                loadIndex = loadIndex
            )
            val instance = MaxAdHelper.instance
            // When the SDK is not ready, load waits 500 ms, initializes with the constructor flags
            // and calls itself again from the init callback with the same arguments. If the flag
            // is still false when the retry runs, the wait and init happen again.
            if (!MaxStatus.isAlreadyInitialized) {
                // SDK not ready yet: wait briefly, initialize, then retry loading
                delay(500L)
                instance.init(
                    activity, MaxInitOptions(
                        isEnabledVerboseLogging,
                        adTestingMode,
                        isEnabledGdpr,
                        isEnabledAdDebugger
                    )
                ) {
                    load(key, loadIndex, ad, callBack)
                }
            } else {
                // A null DTO ends the load here without calling any callback.
                ad?.let {
                    rewardedAd =
                        AppLovinRewardedAd.getInstance(it.slot, activity)
                    // onRequest is reported before the listener is set and before loadAd starts
                    // the request.
                    callBack.onRequest(info)
                    // The listener is replaced on every load, so events from this ad always carry
                    // the AdInfo of the latest load.
                    rewardedAd!!.setListener(object : MaxRewardedAdListener {
                        override fun onAdLoaded(ad: MaxAd) {
                            callBack.onAdLoaded(info)
                        }

                        override fun onAdDisplayed(ad: MaxAd) {
                            // The network that served the ad is written into the shared info on
                            // display, so later dismiss, click and reward callbacks report it too.
                            info.mediationMode = ad.networkName
                            callBack.onAdShown(info)
                        }

                        override fun onAdHidden(ad: MaxAd) {
                            callBack.onAdDismissed(info)
                        }

                        override fun onAdClicked(ad: MaxAd) {
                            callBack.onAdClicked(info)
                        }

                        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                            // MAX error codes are not passed on. Both failure paths report the
                            // code as "-1" with MAX's message.
                            callBack.onAdFailedToLoad(info, "-1", error.message)
                        }

                        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                            callBack.onAdFailedToShow(info, "-1", error.message)
                        }

                        override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                            callBack.onUserEarnedReward(info)
                        }
                    })
                    rewardedAd?.loadAd()
                }
            }
        }
    }

    override fun show() {
        rewardedAd?.showAd()
    }
}
