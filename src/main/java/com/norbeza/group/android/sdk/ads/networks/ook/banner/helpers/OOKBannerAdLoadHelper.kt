/*
 * Loads a banner into a container view by walking an ordered list of ad entries, building the
 * network banner that matches each entry's mode and falling back to the next entry when a load
 * fails. load finds the container, destroys any earlier instance and gives the new one a wrapping
 * listener. That listener's failure callback calls loadNextProvider, which calls load again with
 * the next index until the list runs out. status and loadIndex are shared by these paths and
 * decide, through needToLoad, whether a call may start a request. The setters only store flags, so
 * they take effect when the next load builds an instance.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.banner.helpers

import android.app.Activity
import android.widget.FrameLayout

import com.norbeza.group.android.sdk.ads.core.constants.AdMode
import com.norbeza.group.android.sdk.ads.core.constants.AdStatus
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.core.helpers.LogData
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener
import com.norbeza.group.android.sdk.ads.networks.custom.banner.CustomBannerAd
import com.norbeza.group.android.sdk.ads.networks.custom.banner.helpers.CustomBannerOptions
import com.norbeza.group.android.sdk.ads.networks.facebook.banner.FacebookBannerAd
import com.norbeza.group.android.sdk.ads.networks.google.banner.GoogleBannerAd
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpUtil
import com.norbeza.group.android.sdk.ads.networks.max.banner.MaxBannerAd
import com.norbeza.group.android.sdk.ads.networks.mytarget.banner.MyTargetBannerAd
import com.norbeza.group.android.sdk.ads.networks.yandex.banner.YandexBannerAd

class OOKBannerAdLoadHelper(
    private val activity: Activity,
    private var adView: FrameLayout?,
    private val logHelper: AdLogHelper,
    private val adsList: List<BannerAdDTO>
) {
    /**
     * REQUEST means ready for a new request; REQUEST_IN_PROGRESS is set while a provider loads and
     * reset to REQUEST on a load or when no entry is left.
     */
    internal var status = AdStatus.REQUEST
    /**
     * Position in adsList of the entry being tried; it is also load's default, so a call without
     * an index resumes at the last index tried rather than at zero.
     */
    private var loadIndex = 0
    private var height = 90

    private var isEnabledVerboseLogging = false
    private var adTestingMode = false
    private var isEnabledGdpr = false
    private var isEnabledAdDebugger = false
    private var customBannerOptions: CustomBannerOptions? = null
    private var isEnabledMaxAutoRefresh = false

    internal var ad: BannerAdDTO? = null
    private var id = 0
    private var adListener: BannerAdListener? = null
    /**
     * Cleared by each onRequest, so onAdLoaded forwards onAdLoaded only once per request while
     * later loads only report onShow.
     */
    private var alreadyLoadedFirstTime = false

    fun load(
        id: Int,
        key: String,
        loadIndex: Int = this.loadIndex, height: Int = 90,
        adListener: BannerAdListener? = this.adListener
    ) {
        // The arguments become the new defaults, so loadNextProvider can repeat the call with the
        // same id, height and listener.
        this.id = id
        this.height = height
        this.adListener = adListener
        this.loadIndex = loadIndex

        if (needToLoad()) {
            // The container is looked up by id only when none was given or found before; once
            // found it is kept for later loads.
            adView ?: run { adView = activity.findViewById(id) }
            if (adView == null) {
                logHelper.log(null, null, null, LogData(null, "AD_VIEW_NOT_FOUND"))
                return
            }
            logHelper.log(null, null, key, LogData(null, "INITIALIZE_LOADING"))
            status = AdStatus.REQUEST_IN_PROGRESS
            // The previous provider's banner is destroyed before ad is replaced, since the
            // reference to it is lost afterwards.
            ad?.instance?.destroy()
            // needToLoad keeps loadIndex below adsList.size here; a null result leaves mode null
            // and takes the UNDEFINED_MODE branch.
            ad = getAd(loadIndex)
            val adMode = ad?.mode
            if (adMode == AdMode.AD_MOB.key() || adMode == AdMode.AD_MANAGER.key())
                ad?.instance = GoogleBannerAd(activity)
            else if (adMode == AdMode.YANDEX.key())
                ad?.instance = YandexBannerAd(activity)
            else if (adMode == AdMode.MY_TARGET.key())
                ad?.instance = MyTargetBannerAd(activity)
            else if (adMode == AdMode.MAX.key())
                ad?.instance = MaxBannerAd(
                    activity = activity,
                    isEnabledVerboseLogging = isEnabledVerboseLogging,
                    isEnabledGdpr = isEnabledGdpr,
                    isEnabledAdDebugger = isEnabledAdDebugger,
                    isEnabledMaxAutoRefresh = isEnabledMaxAutoRefresh
                )
            else if (adMode == AdMode.FACEBOOK.key())
                ad?.instance = FacebookBannerAd(activity)
            else if (adMode == AdMode.OOK_GROUP.key())
                ad?.instance = CustomBannerAd(activity, customBannerOptions)
            else {
                logHelper.log(
                    ad?.mode, ad?.slot, "FAILED", LogData("UNDEFINED_MODE")
                )
                // An unknown or missing mode counts as a failed load and moves on to the next
                // entry; the return skips the load call below.
                loadNextProvider(key, "UNDEFINED_MODE", "")
                return
            }

            ad?.instance?.load(
                key, loadIndex, adTestingMode, adView!!, height, ad,
                listenAdResponse(key, adListener)
            )
        }
    }

    private fun listenAdResponse(key: String, callBack: BannerAdListener?) = object : BannerAdListener {
        override fun onRequest(adInfo: AdInfo) {
            alreadyLoadedFirstTime = false
            callBack?.onRequest(adInfo)
        }

        override fun onAdLoaded(adInfo: AdInfo) {
            // Returning to REQUEST lets a later load call pass needToLoad.
            status = AdStatus.REQUEST
            if (!alreadyLoadedFirstTime) {
                alreadyLoadedFirstTime = true
                logHelper.log(
                    ad?.mode, ad?.slot, key, LogData("SUCCESS", "LOAD", "Loaded on try: $loadIndex")
                )
                callBack?.onAdLoaded(adInfo)
            }
            logHelper.log(
                ad?.mode, ad?.slot, key, LogData("AD_SHOWN", "LOAD", "Show on try: $loadIndex")
            )
            callBack?.onShow(adInfo)
        }

        override fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String) {
            // The next entry is started before the caller hears of the failure.
            loadNextProvider(key, code, description)
            callBack?.onAdFailedToLoad(adInfo, code, description)
        }

        override fun onMobileAdsInitialized(adInfo: AdInfo) {
            logHelper.log(ad?.mode, ad?.slot, key, LogData(null, "INITIALIZE_MOBILE_ADS"))
            callBack?.onMobileAdsInitialized(adInfo)
        }

        override fun onAdClicked(adInfo: AdInfo) {
            logHelper.log(ad?.mode, ad?.slot, key, LogData(null, "AD_CLICKED"))
            callBack?.onAdClicked(adInfo)
        }

        override fun onLeftApplication(adInfo: AdInfo) {
            logHelper.log(ad?.mode, ad?.slot, key, LogData(null, "LEFT_APPLICATION"))
            callBack?.onLeftApplication(adInfo)
        }

        override fun onReturnedToApplication(adInfo: AdInfo) {
            logHelper.log(ad?.mode, ad?.slot, key, LogData(null, "RETURNED_TO_APPLICATION"))
            callBack?.onReturnedToApplication(adInfo)
        }

        override fun onImpression(adInfo: AdInfo) {
            logHelper.log(ad?.mode, ad?.slot, key, LogData(null, "ON_IMPRESSION"))
            callBack?.onImpression(adInfo)
        }

        // Shown events are reported from onAdLoaded
        override fun onShow(adInfo: AdInfo) {
        }
    }

    fun loadNextProvider(key: String, code: String, description: String) {
        logHelper.log(
            ad?.mode, ad?.slot, key,
            LogData("FAILED", "LOAD", "Code: $code; Message: $description")
        )
        // With three entries, a failure at index 2 gives newIndex 3, so the chain stops with
        // status REQUEST; loadIndex stays 2, and a later load without an index retries that entry.
        val newIndex = loadIndex + 1
        if (newIndex >= adsList.size) {
            status = AdStatus.REQUEST
            return
        }
        load(id, key, newIndex, height, adListener)
    }

    /**
     * Index 0 while in progress is refused, which blocks duplicate first requests, but an index
     * above 0 while in progress passes so the fallback chain can continue. For example, status
     * REQUEST_IN_PROGRESS with loadIndex 1 gives true.
     */
    fun needToLoad() = if (loadIndex < adsList.size) {
        (loadIndex > 0 && status == AdStatus.REQUEST_IN_PROGRESS) || (status == AdStatus.REQUEST)
    } else false

    fun setVerboseLogging(value: Boolean = false) {
        isEnabledVerboseLogging = value
        // The log helper gets the flag at once; the banner only gets it when load next builds a
        // MaxBannerAd.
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

    fun setCustomBannerOptions(value: CustomBannerOptions?) {
        customBannerOptions = value
    }

    fun enableMaxAutoRefresh(value: Boolean = false) {
        isEnabledMaxAutoRefresh = value
    }

    fun destroy() {
        // Only the banner instance is destroyed; ad, status and loadIndex keep their values.
        ad?.instance?.destroy()
    }

    // Without consent to request ads, only the OOK group's own banner is used
    private fun getAd(index: Int): BannerAdDTO? = if (GoogleCmpUtil.canRequestAds) adsList[index] else adsList.find {
        // Without consent the first OOK_GROUP entry is returned for every index, or null if the
        // list has none.
        it.mode == AdMode.OOK_GROUP.key()
    }
}
