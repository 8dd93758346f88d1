/*
 * Creates the ad instance for a TeaserAdDTO, starts its load with the options set earlier, and
 * wraps the caller's TeaserAdListener so each event is logged before it is passed on. The status
 * goes to REQUEST_IN_PROGRESS when load starts and back to REQUEST once the ad loads.
 * setTeaserOptions must come before load, which reads the options and their adListener with
 * non-null assertions.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.teaser.helpers

import android.app.Activity
import android.widget.FrameLayout
import com.norbeza.group.android.sdk.ads.core.constants.AdMode
import com.norbeza.group.android.sdk.ads.core.constants.AdStatus
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.TeaserAdDTO
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.core.helpers.LogData
import com.norbeza.group.android.sdk.ads.core.interfaces.TeaserAdListener
import com.norbeza.group.android.sdk.ads.networks.custom.teaser.CustomTeaserAd
import com.norbeza.group.android.sdk.ads.networks.ook.teaser.utils.OOKTeaserOptions

class OOKTeaserAdLoadHelper(private val activity: Activity, internal val logHelper: AdLogHelper, internal val adDTO: TeaserAdDTO) {

    private var adListener : TeaserAdListener? = null
    private var isEnabledVerboseLogging = false
    internal var status = AdStatus.REQUEST
    private var options : OOKTeaserOptions? = null

    fun load(adView: FrameLayout) {

        // Throws if setTeaserOptions was never called or was given null.
        adListener = options!!.adListener
        this.status = AdStatus.REQUEST_IN_PROGRESS
        // Only OOK_GROUP mode builds an instance; any other mode is logged as UNDEFINED_MODE.
        if (adDTO.mode == AdMode.OOK_GROUP.key()) {
            adDTO.instance = CustomTeaserAd(activity)
        } else {
            logHelper.log(adDTO.mode, adDTO.slot, "FAILED", LogData("UNDEFINED_MODE"))
        }
        if (adDTO.instance != null) {
            // The page type is used both as the ad's own argument and as the key on every log line
            // from the wrapping listener.
            adDTO.instance!!.load(options!!.pageType, adView, adDTO, listenAdResponse(options!!.pageType, adListener))
        }

    }

    private fun listenAdResponse(key: String, callBack: TeaserAdListener?): TeaserAdListener {

        return object : TeaserAdListener {
            override fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String) {
                callBack?.onAdFailedToLoad(adInfo, code, description)
            }

            override fun onRequest(adInfo: AdInfo) {
                logHelper.log(adDTO.mode, adDTO.slot, key, LogData("REQUEST", "LOAD", "Request"))
                callBack?.onRequest(adInfo)
            }

            override fun onAdLoaded(adInfo: AdInfo) {
                // The failure callback leaves status unchanged, so after a failed load it stays
                // REQUEST_IN_PROGRESS.
                this@OOKTeaserAdLoadHelper.status = AdStatus.REQUEST
                logHelper.log(adDTO.mode, adDTO.slot, key, LogData("SUCCESS", "LOAD", "Loaded"))
                callBack?.onAdLoaded(adInfo)
                // The caller's onShow is fired here, right after onAdLoaded, while the onShow
                // override below forwards nothing.
                logHelper.log(adDTO.mode, adDTO.slot, key, LogData("AD_SHOWN", "LOAD", "Show"))
                callBack?.onShow(adInfo)
            }

            override fun onShow(adInfo: AdInfo) {

            }

            override fun onMobileAdsInitialized(adInfo: AdInfo) {
                logHelper.log(adDTO.mode, adDTO.slot, key, LogData(action = "INITIALIZE_MOBILE_ADS"))
                callBack?.onMobileAdsInitialized(adInfo)
            }

            override fun onAdClicked(adInfo: AdInfo) {
                logHelper.log(adDTO.mode, adDTO.slot, key, LogData(action = "AD_CLICKED"))
                callBack?.onAdClicked(adInfo)
            }
        }

    }

    fun setVerboseLogging(value: Boolean = false) {
        isEnabledVerboseLogging = value
        logHelper.setVerboseLogging(value)
    }

    fun setTeaserOptions(options: OOKTeaserOptions?) {
        // The limit is recomputed from the paging fields, replacing any limit already on the
        // options.
        options?.limit = getLimit(options)
        this.options = options
    }

    fun getTeaserAdOptions() : OOKTeaserOptions {
        return options!!
    }

    fun destroy() {
        adDTO.instance?.destroy()
    }

    // Computes the teaser limit for the current page from the list size and paging options.
    private fun getLimit(options: OOKTeaserOptions?) : Int {

        // The zero check also keeps the division by stepLimit below from dividing by zero.
        if (options == null || options.stepLimit == 0) {
            return 0
        }

        // With a start position set, only items from that position on count. -1 means the whole
        // list counts.
        val itemsSize: Int = if (options.otherItemsStartPosition != -1)
            options.listSize - options.otherItemsStartPosition
        else
            options.listSize

        val itemCount = options.totalItems - (options.page - 1) * itemsSize
        val limit = itemsSize / options.stepLimit
        var items = itemsSize + limit
        // This holds only on the last page (page == totalPages) when the items left fit in one
        // step.
        if (options.totalPages - 1 == options.page - 1 && itemCount <= options.stepLimit) {
            items += itemCount
        }
        // Example: listSize 20, no start position, stepLimit 5, totalItems 45, page 3 of 3.
        // itemsSize is 20, itemCount is 45 − 40 = 5, and limit is 4. items is 24, plus 5 on this
        // last page gives 29. Because 29 is odd and there is more than one page, 3 is returned.
        return if (items % 2 != 0 && options.totalPages != 1) limit - 1 else limit

    }

}
