/*
 * Loads a rewarded ad by walking a list of provider entries in order, creating the instance that
 * matches each entry's mode and moving on to the next entry whenever one fails. The index, status
 * and chosen entry are shared with OOKRewardedAd, which reads them and resets the status after
 * showing. Status goes from REQUEST to REQUEST_IN_PROGRESS while the chain runs, then to SUCCESS
 * on a load or back to REQUEST once the list is used up. Every provider callback passes through a
 * wrapper that logs it, updates the status where needed and forwards it to the caller's listener.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.rewarded.helpers

import android.app.Activity
import com.norbeza.group.android.sdk.ads.core.constants.AdMode
import com.norbeza.group.android.sdk.ads.core.constants.AdStatus
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.RewardedAdDTO
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.core.helpers.LogData
import com.norbeza.group.android.sdk.ads.core.interfaces.RewardedAdListener
import com.norbeza.group.android.sdk.ads.networks.facebook.rewarded.FacebookRewardedAd
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpUtil
import com.norbeza.group.android.sdk.ads.networks.google.rewarded.GoogleRewardedAd
import com.norbeza.group.android.sdk.ads.networks.max.rewarded.MaxRewardedAd
import com.norbeza.group.android.sdk.ads.networks.mytarget.rewarded.MyTargetRewardedAd
import com.norbeza.group.android.sdk.ads.networks.yandex.rewarded.YandexRewardedAd

class OOKRewardedAdLoadHelper(
    private val activity: Activity,
    private val logHelper: AdLogHelper,
    private val adsList: List<RewardedAdDTO>
) {

    /**
     * Entry chosen by the latest attempt; its instance field holds the provider object created for
     * it.
     */
    internal var ad: RewardedAdDTO? = null

    /**
     * List position of the current attempt, and the default argument of load, so a call without
     * arguments retries the same entry.
     */
    var loadIndex = 0
    /**
     * Read by needToLoad to decide whether a load may start, and also written by
     * OOKRewardedAd.show.
     */
    internal var status = AdStatus.REQUEST

    /**
     * These flags are read only when a MAX instance is created, so changing them later does not
     * affect an existing instance.
     */
    private var isEnabledVerboseLogging = false
    private var adTestingMode = false
    private var isEnabledGdpr = false
    private var isEnabledAdDebugger = false

    /**
     * Stored so that loadNextProvider and later calls without a listener reuse the caller's
     * listener.
     */
    private var adListener: RewardedAdListener? = null


    fun load(
        loadIndex: Int = this.loadIndex,
        adListener: RewardedAdListener? = this.adListener
    ) {
        // The earlier index and listener are saved so they can be put back when the new arguments
        // do not qualify while a request is running; for example, load(0) during a running chain
        // fails needToLoad, because index 0 with REQUEST_IN_PROGRESS is not accepted.
        val previousIndex = this.loadIndex
        val previousListener = this.adListener
        this.loadIndex = loadIndex
        this.adListener = adListener
        if (!needToLoad() && status == AdStatus.REQUEST_IN_PROGRESS) {
            this.loadIndex = previousIndex
            this.adListener = previousListener
        }
        // Checked again after a possible restore, this time against the restored index.
        if (needToLoad()) {
            logHelper.log(
                logData = LogData(action = "INITIALIZE_LOADING")
            )
            // Set before the instance load starts, so a repeated load(0) while waiting is not
            // accepted by needToLoad.
            status = AdStatus.REQUEST_IN_PROGRESS
            this.ad = getAd(loadIndex)
            // A null ad or an unmatched mode creates no instance, so the next provider is tried
            // instead of the instance load below.
            when (this.ad?.mode) {
                AdMode.AD_MOB.key(), AdMode.AD_MANAGER.key() -> this.ad?.instance = GoogleRewardedAd(activity)
                AdMode.YANDEX.key() -> this.ad?.instance = YandexRewardedAd(activity)
                AdMode.MY_TARGET.key() -> this.ad?.instance = MyTargetRewardedAd(activity)
                AdMode.FACEBOOK.key() -> this.ad?.instance = FacebookRewardedAd(activity)
                AdMode.MAX.key() -> {
                    this.ad?.instance = MaxRewardedAd(
                        activity,
                        isEnabledVerboseLogging,
                        adTestingMode,
                        isEnabledGdpr,
                        isEnabledAdDebugger
                    )
                }
                else -> {
                    logHelper.log(
                        ad?.mode, ad?.slot, "FAILED", LogData("UNDEFINED_MODE")
                    )
                    loadNextProvider("UNDEFINED_MODE", "No ad instance for mode ${ad?.mode}")
                    return
                }
            }
            // The wrapper captures the listener passed to this call, while the failure path
            // reaches the stored adListener through loadNextProvider.
            this.ad?.instance?.load(
                key = "rewarded",
                loadIndex = loadIndex,
                ad = this.ad,
                callBack = listenAdResponse(adListener)
            )
        }
    }

    /**
     * Each override logs the event with the current entry's mode and slot, then forwards it to
     * callBack, which may be null.
     */
    private fun listenAdResponse(callBack: RewardedAdListener?) = object : RewardedAdListener {

        override fun onAdLoaded(adInfo: AdInfo) {
            logHelper.log(ad?.mode, ad?.slot, "SUCCESS", LogData("LOAD", "Loaded on try: $loadIndex"))
            // This is the status OOKRewardedAd.show checks before showing.
            status = AdStatus.SUCCESS
            callBack?.onAdLoaded(adInfo)
        }

        override fun onAdFailedToLoad(
            adInfo: AdInfo,
            code: String,
            description: String
        ) {
            // The next attempt starts before the caller hears of the failure, so the caller gets
            // one onAdFailedToLoad per failed entry.
            loadNextProvider(code, description)
            callBack?.onAdFailedToLoad(adInfo, code, description)
        }

        override fun onMobileAdsInitialized(adInfo: AdInfo) {
            logHelper.log(ad?.mode, ad?.slot, logData = LogData(action = "INITIALIZE_MOBILE_ADS"))
            callBack?.onMobileAdsInitialized(adInfo)
        }

        override fun onUserEarnedReward(adInfo: AdInfo) {
            logHelper.log(ad?.mode, ad?.slot, logData = LogData(action = "AD_EARNED"))
            callBack?.onUserEarnedReward(adInfo)
        }

        override fun onAdShown(adInfo: AdInfo) {
            logHelper.log(ad?.mode, ad?.slot, logData = LogData(action = "AD_SHOWN"))
            callBack?.onAdShown(adInfo)
        }

        override fun onAdDismissed(adInfo: AdInfo) {
            logHelper.log(ad?.mode, ad?.slot, logData = LogData(action = "AD_DISMISSED"))
            callBack?.onAdDismissed(adInfo)
            // show has already put the status back to REQUEST, so this starts a fresh chain from
            // the first entry with the stored listener.
            load(0)
        }

        override fun onAdClicked(adInfo: AdInfo) {
            logHelper.log(ad?.mode, ad?.slot, logData = LogData(action = "AD_CLICKED"))
            callBack?.onAdClicked(adInfo)
        }

        override fun onDisableAdClicked(adInfo: AdInfo) {
            logHelper.log(ad?.mode, ad?.slot, logData = LogData(action = "DISABLE_AD_CLICKED"))
            callBack?.onDisableAdClicked(adInfo)
        }

        override fun onLeftApplication(adInfo: AdInfo) {
            logHelper.log(ad?.mode, ad?.slot, logData = LogData(action = "LEFT_APPLICATION"))
            callBack?.onLeftApplication(adInfo)
        }

        override fun onReturnedToApplication(adInfo: AdInfo) {
            logHelper.log(ad?.mode, ad?.slot, logData = LogData(action = "RETURNED_TO_APPLICATION"))
            callBack?.onReturnedToApplication(adInfo)
        }

        override fun onImpression(adInfo: AdInfo) {
            logHelper.log(ad?.mode, ad?.slot, logData = LogData(action = "ON_IMPRESSION"))
            callBack?.onImpression(adInfo)
        }

        override fun onAdFailedToShow(
            adInfo: AdInfo,
            code: String,
            description: String
        ) {
            // The status is left as show set it, and no reload starts here.
            logHelper.log(
                ad?.mode, ad?.slot, "FAILED", LogData(
                    status = "SHOW_FULL_SCREEN_CONTENT",
                    action = "Code: $code; Message: $description"
                )
            )
            callBack?.onAdFailedToShow(adInfo, code, description)
        }

        // Forwarded without a log entry.
        override fun onRequest(adInfo: AdInfo) {
            callBack?.onRequest(adInfo)
        }

    }

    /**
     * Index 0 needs status REQUEST, while a higher index is also accepted during
     * REQUEST_IN_PROGRESS, which is how loadNextProvider continues a running chain; with three
     * entries, load(1) while in progress passes, and load(3) never does.
     */
    private fun needToLoad() = (loadIndex < adsList.size &&
            (loadIndex > 0 && status == AdStatus.REQUEST_IN_PROGRESS || status == AdStatus.REQUEST)
            )

    // Without ad consent only OOK_GROUP ads may be served
    private fun getAd(index: Int): RewardedAdDTO? {
        // With consent, the entry at index is used, and the index is in range because needToLoad
        // checked it. Without consent, every index gives the first OOK_GROUP entry or null, so the
        // index only limits how many retries are made.
        return if (GoogleCmpUtil.canRequestAds) adsList[index]
        else return adsList.find { it.mode == AdMode.OOK_GROUP.key() }
    }

    /**
     * Reached from a failed load callback and from an entry whose mode matches no provider.
     */
    fun loadNextProvider(
        code: String,
        description: String
    ) {
        logHelper.log(
            ad?.mode, ad?.slot, "FAILED", LogData(
                status = "LOAD",
                action = "Code: $code; Message: $description"
            )
        )
        val nextIndex = loadIndex + 1
        // Past the last entry the chain stops and the status returns to REQUEST, so a later
        // load(0) can start over. Otherwise the status stays REQUEST_IN_PROGRESS and the next
        // index passes needToLoad. With two entries, a failure at index 1 gives nextIndex 2 and
        // ends the chain.
        if (nextIndex >= adsList.size) status = AdStatus.REQUEST
        else load(nextIndex, adListener)

    }

    fun setVerboseLogging(value: Boolean = false) {
        // Also passed to the shared logHelper, so logging changes at once, while a MAX instance
        // only sees the value when created.
        isEnabledVerboseLogging = value
        logHelper.setVerboseLogging(value)
    }

    fun setAdTestingMode(value: Boolean = false) {
        adTestingMode = value
    }

    fun enableGdprDialog(value: Boolean = false) {
        isEnabledGdpr = value
    }

    fun enableAdDebugger(value: Boolean = false) {
        isEnabledAdDebugger = value
    }

}
