/*
 * Loads a native ad by walking an ordered list of provider entries. For the entry at the current
 * index it creates a custom or Yandex ad instance, and it falls through to the next entry whenever
 * a load fails. The shared state is the current entry in ad, its index in loadIndex, and status.
 * Status stays REQUEST_IN_PROGRESS while a request is out and goes back to REQUEST on success, on
 * an unknown mode, or when the list runs out. The first load starts a ticker that retries from
 * index 0 until a Yandex ad reports itself loaded.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.helpers

import android.app.Activity
import android.widget.FrameLayout
import com.norbeza.group.android.sdk.ads.core.constants.AdMode
import com.norbeza.group.android.sdk.ads.core.constants.AdStatus
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.NativeAdDTO
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.core.helpers.LogData
import com.norbeza.group.android.sdk.ads.core.helpers.SecondsTicker
import com.norbeza.group.android.sdk.ads.core.interfaces.NativeAdListener
import com.norbeza.group.android.sdk.ads.core.utils.LogUtil
import com.norbeza.group.android.sdk.ads.networks.custom.native_.CustomNativeAd
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpUtil
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.utils.OOKNativeOptions
import com.norbeza.group.android.sdk.ads.networks.yandex.nativeAd.YandexNativeAd
import com.yandex.mobile.ads.nativeads.NativeAdException

class OOKNativeAdLoadHelper(
    activity: Activity,
    private val logHelper: AdLogHelper,
    adsList: List<NativeAdDTO>?,
    private var nrOfAds: Int,
    pageType: String,
    private val adListener: NativeAdListener
) {
    internal var ad: NativeAdDTO? = null
    var loadIndex: Int = 0
    private var ticker: SecondsTicker? = null
    private var activity: Activity = activity
    private var adsList: List<NativeAdDTO>? = adsList
    private var pageType: String = pageType
    private var isEnabledVerboseLogging = false

    internal var status: AdStatus = AdStatus.REQUEST
    private var nativeAdOptions: OOKNativeOptions? = null

    /**
     * A load is allowed only when the list is non-empty, loadIndex is in range and the current
     * instance is not a CustomNativeAd. When nrOfAds is 11, it is refused once the Yandex ad is
     * loaded. When nrOfAds is below 11, it is refused while that loaded ad has not displayed all
     * its ads. Status must be REQUEST, or REQUEST_IN_PROGRESS for an index above 0, which lets
     * loadNextProvider continue the chain while a request is still marked in progress.
     */
    private fun needToLoad(loadIndex: Int): Boolean {
        return (adsList != null && adsList?.isNotEmpty() == true &&
                loadIndex < adsList!!.count() &&
                (nrOfAds != 11 || !isAlreadyLoadedRemoteProvider()) &&
                (nrOfAds >= 11 || !areNotAlreadyDisplayedAllRemoteAds()) &&
                !(ad?.instance is CustomNativeAd)) &&
                ((loadIndex > 0 && status == AdStatus.REQUEST_IN_PROGRESS) || status == AdStatus.REQUEST)
    }

    private fun areNotAlreadyDisplayedAllRemoteAds(): Boolean {
        return isAlreadyLoadedRemoteProvider() && ad?.instance?.areAlreadyDisplayedAllAds() == false
    }

    fun load(loadIndex: Int = this.loadIndex, forcedReload: Boolean = false) {
        // && binds tighter than ||, so a forced reload skips needToLoad unless a request is
        // already in progress; the ticker relies on this.
        if (forcedReload && status != AdStatus.REQUEST_IN_PROGRESS || needToLoad(loadIndex)) {
            // This runs before this.loadIndex is updated, so the ticker is only created when the
            // previous index was 0.
            initTicker()

            this.loadIndex = loadIndex
            status = AdStatus.REQUEST_IN_PROGRESS
            this.ad = getAd(loadIndex)
            val mode = this.ad?.mode

            when (mode) {
                AdMode.OOK_GROUP.key() -> ad?.instance = CustomNativeAd(activity)
                AdMode.YANDEX.key() -> ad?.instance = YandexNativeAd(activity, nrOfAds)
                else -> {
                    // Resetting the status here keeps an unknown mode from leaving the helper
                    // stuck in progress.
                    status = AdStatus.REQUEST
                    logHelper.log(
                        ad?.mode, ad?.slot, "FAILED",
                        LogData("UNDEFINED_MODE")
                    )
                }
            }

            // On failure the wrapped listener calls loadNextProvider, which can re-enter load with
            // the next index.
            ad?.instance?.load(pageType, loadIndex, ad, listenAdResponse(pageType, adListener))
        }
    }

    private fun initTicker() {
        if (ticker == null) {
            if (loadIndex == 0) {
                LogUtil.d("NativeAds", "Init Ticker")
                // Each tick forces a reload from index 0. Once a Yandex ad has loaded, the ticker
                // stops itself, but the field stays non-null, so initTicker never creates another
                // ticker.
                ticker = SecondsTicker(30L) {
                    if (isAlreadyLoadedRemoteProvider()) {
                        LogUtil.d("NativeAds", "Already loaded remote provider, stopping ticker")
                        ticker?.stop()
                    } else {
                        LogUtil.d("NativeAds", "Ticker tick: $it, loading next ad")
                        load(0, true)
                    }
                }
                ticker!!.start()
            }
        }
    }

    /**
     * An out-of-range index gives null. When canRequestAds is false, the index is ignored and
     * every index maps to the first OOK_GROUP entry.
     */
    private fun getAd(index: Int): NativeAdDTO? {
        return if (GoogleCmpUtil.canRequestAds) {
            adsList?.getOrNull(index)
        } else {
            adsList?.firstOrNull { it.mode == AdMode.OOK_GROUP.key() }
        }
    }

    private fun listenAdResponse(key: String, callBack: NativeAdListener?): NativeAdListener {
        return object : NativeAdListener {
            override fun onRequest(adInfo: AdInfo) {
                logHelper.log(ad?.mode, ad?.slot, key, LogData("REQUEST", "LOAD", "Request"), nrOfAds)

                callBack?.onRequest(adInfo)
            }

            override fun onAdLoaded(adInfo: AdInfo) {
                // Success clears the in-progress status, then onAdLoaded and onShow are forwarded
                // together.
                status = AdStatus.REQUEST
                logHelper.log(ad?.mode, ad?.slot, key, LogData("SUCCESS", "LOAD", "Loaded"), nrOfAds)

                callBack?.onAdLoaded(adInfo)

                logHelper.log(ad?.mode, ad?.slot, key, LogData("AD_SHOWN", "LOAD", "Show"), nrOfAds)

                callBack?.onShow(adInfo)
            }

            override fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String) {
                loadNextProvider(code, description)

                callBack?.onAdFailedToLoad(adInfo, code, description)
            }

            override fun onMobileAdsInitialized(adInfo: AdInfo) {
                logHelper.log(ad?.mode, ad?.slot, key, LogData(null, "INITIALIZE_MOBILE_ADS"), nrOfAds)
                callBack?.onMobileAdsInitialized(adInfo)
            }

            override fun onAdClicked(adInfo: AdInfo) {
                logHelper.log(ad?.mode, ad?.slot, key, LogData(null, "AD_CLICKED"), nrOfAds)
                callBack?.onAdClicked(adInfo)
            }

            override fun onFailedToShow(adInfo: AdInfo) {
                logHelper.log(ad?.mode, ad?.slot, key, LogData(null, "AD_VIEW_NOT_FOUND"), nrOfAds)
                callBack?.onFailedToShow(adInfo)
            }

            // Show is reported from onAdLoaded
            override fun onShow(adInfo: AdInfo) {
            }
        }
    }

    fun setVerboseLogging(value: Boolean = false) {
        isEnabledVerboseLogging = value
        logHelper.setVerboseLogging(value)
    }

    fun setNativeOptions(options: OOKNativeOptions?) {
        options?.limit = getLimit(options)
        this.nativeAdOptions = options
    }

    /**
     * Counts the page's items (from otherItemsStartPosition on, or all of listSize when it is -1)
     * and divides them by stepLimit. The result drops by one when count plus that result is odd
     * and there is more than one page. Example: listSize 21, stepLimit 5, totalPages 2 gives 21/5
     * = 4, and count 25 is odd, so 3; with one page it stays 4. On the last page, remaining items
     * up to stepLimit also enter count. A zero stepLimit returns 0 before dividing.
     */
    private fun getLimit(nativeAdOptions: OOKNativeOptions?): Int {
        nativeAdOptions ?: return 0
        if (nativeAdOptions.stepLimit == 0) {
            return 0
        }

        var count = if (nativeAdOptions.otherItemsStartPosition != -1) {
            nativeAdOptions.listSize - nativeAdOptions.otherItemsStartPosition
        } else {
            nativeAdOptions.listSize
        }

        val itemsRemaining = nativeAdOptions.totalItems - (nativeAdOptions.page - 1) * count

        var limit = count / nativeAdOptions.stepLimit
        count += limit

        if (nativeAdOptions.totalPages - 1 == nativeAdOptions.page - 1 && itemsRemaining <= nativeAdOptions.stepLimit) {
            count += itemsRemaining
        }

        if (count % 2 != 0) {
            if (nativeAdOptions.totalPages == 1) {
                return limit
            }
            limit--
        }

        return limit
    }

    @Throws(NativeAdException::class)
    fun show(
        layout: FrameLayout,
        ookNativeOptions: OOKNativeOptions,
        enableTimer: Boolean = false,
        position: Int
    ) {
        ad?.instance?.showAd(
            layout,
            ookNativeOptions,
            enableTimer,
            position
        )
    }

    fun loadNextProvider(code: String, description: String) {
        logHelper.log(ad?.mode, ad?.slot, "FAILED", LogData("LOAD", "Code: $code; Message: $description"))

        val index = loadIndex + 1

        if (adsList != null && index < adsList!!.size) {
            // The custom entry is cleared because needToLoad refuses to load while the current
            // instance is a CustomNativeAd.
            if (ad?.instance is CustomNativeAd) ad = null
            load(index)
        } else {
            // With no entries left, status returns to REQUEST so the ticker or a later load can
            // start again.
            status = AdStatus.REQUEST
        }
    }

    fun setNativeAds(nativeAds: List<NativeAdDTO>?) {
        // A null list becomes an empty one, so needToLoad is false from then on.
        adsList = nativeAds ?: emptyList()
    }

    /**
     * Only a YandexNativeAd can count as loaded; a custom ad or a missing instance gives false.
     */
    fun isAlreadyLoadedRemoteProvider(): Boolean {
        if (ad?.instance != null) {
            val nativeAd = ad?.instance

            return if (nativeAd is YandexNativeAd) {
                nativeAd.isAlreadyLoaded()
            } else {
                false
            }
        }
        return false
    }

    fun updateActivity(activity: Activity) {
        this.activity = activity
        // Later loads build new instances with this.activity, but the live ad needs the new
        // activity passed on directly.
        ad?.instance?.updateActivity(activity)
    }
}
