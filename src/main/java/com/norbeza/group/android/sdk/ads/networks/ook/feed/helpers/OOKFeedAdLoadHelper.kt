/*
 * Walks an ordered list of provider entries to fill a feed ad. preload picks the entry at an
 * index, attaches an instance for the Yandex mode and starts it with a wrapping listener. Each
 * failure reported through that wrapper tries the next index until the list runs out. The wrapper
 * logs events and forwards them to the listener taken from the options, while status shows whether
 * a request is in flight.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.feed.helpers

import android.app.Activity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norbeza.group.android.sdk.ads.core.constants.AdMode
import com.norbeza.group.android.sdk.ads.core.constants.AdStatus
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.FeedAdDTO
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.core.helpers.LogData
import com.norbeza.group.android.sdk.ads.core.interfaces.FeedAdListener
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpUtil
import com.norbeza.group.android.sdk.ads.networks.ook.feed.utils.OOKFeedOptions
import com.norbeza.group.android.sdk.ads.networks.yandex.feed.YandexFeedAd

internal class OOKFeedAdLoadHelper(
    private val activity: Activity,
    private val logHelper: AdLogHelper,
    private val adsList: List<FeedAdDTO>?
) {
    private var isEnabledVerboseLogging: Boolean = false

    /**
     * Set to REQUEST_IN_PROGRESS by each preload, and back to REQUEST once an ad loads or every
     * entry has failed.
     */
    internal var status = AdStatus.REQUEST
    private var loadIndex = 0
    internal var ad: FeedAdDTO? = null
    private var feedAdOptions: OOKFeedOptions? = null
    private var adListener: FeedAdListener? = null

    fun load(contentAdapter: RecyclerView.Adapter<*>): ConcatAdapter? {
        // Without a provider instance, the content adapter is wrapped alone so the list still
        // shows with no ads.
        return if (ad?.instance != null) ad?.instance?.load(contentAdapter) else ConcatAdapter(listOf(contentAdapter))
    }

    private fun listenAdResponse(mode: String?, callBack: FeedAdListener?): FeedAdListener {
        return object : FeedAdListener {
            override fun onRequest(adInfo: AdInfo) {
                logHelper.log(ad!!.mode, ad!!.slot, mode, LogData("REQUEST", "LOAD", "Request"))
                callBack?.onRequest(adInfo)
            }

            override fun onAdLoaded(adInfo: AdInfo) {
                status = AdStatus.REQUEST
                logHelper.log(ad!!.mode, ad!!.slot, mode, LogData("SUCCESS", "LOAD", "Loaded"))
                callBack?.onAdLoaded(adInfo)
            }

            override fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String) {
                // The next provider's preload starts before the caller is told of this failure.
                loadNextProvider(code, description)
                callBack?.onAdFailedToLoad(adInfo, code, description)
            }

            override fun onAdClicked(adInfo: AdInfo) {
                logHelper.log(ad!!.mode, ad!!.slot, mode, LogData(null, "AD_CLICKED"))
                callBack?.onAdClicked(adInfo)
            }

            override fun onImpression(adInfo: AdInfo) {
            }
        }
    }

    fun setVerboseLogging(value: Boolean = false) {
        isEnabledVerboseLogging = value
        logHelper.setVerboseLogging(value)
    }

    fun setFeedAdOptions(options: OOKFeedOptions?) {
        feedAdOptions = options
    }

    fun getFeedAdOptions(): OOKFeedOptions {
        // Throws if options were never set or were set to null.
        return feedAdOptions!!
    }

    private fun getAd(index: Int): FeedAdDTO? {
        // When ads may be requested, the index is used directly. Otherwise every index yields the
        // first OOK_GROUP entry, or null if there is none.
        return if (GoogleCmpUtil.canRequestAds && !adsList.isNullOrEmpty()) adsList[index]
        else adsList?.firstOrNull { it.mode == AdMode.OOK_GROUP.key() }
    }

    fun preload(index: Int = 0) {
        loadIndex = index
        // Options must be set before this call, and the listener taken now is the one the wrapper
        // forwards to.
        adListener = feedAdOptions!!.adListener
        status = AdStatus.REQUEST_IN_PROGRESS
        ad = getAd(index)
        // Only the Yandex mode gets a fresh instance. For any other mode, the preload below runs
        // only if the entry already carries an instance.
        if (ad?.mode == AdMode.YANDEX.key())
            ad?.instance = YandexFeedAd(activity)
        else {
            logHelper.log(ad?.mode, ad?.slot, "FAILED", LogData("UNDEFINED_MODE"))
        }

        ad?.instance?.preload(ad!!.mode, ad!!, index, listenAdResponse(ad!!.mode, adListener))
    }

    fun loadNextProvider(code: String, message: String) {
        logHelper.log(ad?.mode, ad?.slot, "FAILED", LogData("LOAD", "Code: $code; Message: $message"))
        val nextIndex = loadIndex + 1
        // With three entries, a failure at index 2 gives nextIndex 3, which ends the chain and
        // returns status to REQUEST.
        if (adsList != null && nextIndex < adsList.size) {
            preload(nextIndex)
        } else
            status = AdStatus.REQUEST
    }
}
