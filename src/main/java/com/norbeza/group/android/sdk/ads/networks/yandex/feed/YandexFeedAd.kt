/*
 * Loads a Yandex feed ad and adds it to a RecyclerView feed. preload builds a request from the DTO
 * slot, records an AdInfo and the listener, and starts preloading. Load results are passed to that
 * listener. load then joins the caller's adapter with a FeedAdAdapter, whose clicks and
 * impressions go to the same listener. preload must run first; until it does, load returns the
 * content adapter alone. The card appearance is computed once, when the object is constructed.
 */
package com.norbeza.group.android.sdk.ads.networks.yandex.feed

import android.app.Activity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.FeedAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.FeedAd
import com.norbeza.group.android.sdk.ads.core.interfaces.FeedAdListener
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.feed.FeedAdAdapter
import com.yandex.mobile.ads.feed.FeedAdEventListener
import com.yandex.mobile.ads.feed.FeedAdLoadListener
import com.yandex.mobile.ads.feed.FeedAdRequestConfiguration

class YandexFeedAd(private val activity: Activity) : FeedAd {
    private var feedAd: com.yandex.mobile.ads.feed.FeedAd? = null
    var adInfo: AdInfo? = null
    private var callBack: FeedAdListener? = null

    private var feedAdAdapter: FeedAdAdapter? = null
    /**
     * Built eagerly, so the card width comes from the screen size at the time of construction.
     */
    private val appearence = YandexFeedAdAppearence(activity)

    override fun preload(key: String, ad: FeedAdDTO?, loadIndex: Int, callBack: FeedAdListener) {
        val adConfig =
            FeedAdRequestConfiguration.Builder(ad!!.slot)
                .build()
        adInfo = AdInfo(ad.mode, slot = ad.slot, loadIndex = loadIndex)
        this.callBack = callBack
        // The request is reported before the ad is built or preloading starts, so it comes before
        // any load result.
        callBack.onRequest(adInfo!!)

        val adLoadFeedListener =
            object : FeedAdLoadListener {
                override fun onAdFailedToLoad(adError: AdRequestError) {
                    // The numeric error code is turned into a string to fit the listener
                    // signature.
                    callBack.onAdFailedToLoad(adInfo!!, adError.code.toString(), adError.description)
                }

                override fun onAdLoaded() {
                    callBack.onAdLoaded(adInfo!!)
                }
            }
        feedAd =
            com.yandex.mobile.ads.feed.FeedAd.Builder(activity, adConfig, appearence.feedAdAppearance)
                .build()
        // The listener is attached before preloadAd is called, so it is already in place when
        // loading starts.
        feedAd!!.setLoadListener(adLoadFeedListener)
        feedAd!!.preloadAd()
    }

    override fun load(contentAdapter: RecyclerView.Adapter<*>): ConcatAdapter {
        // When preload has not run, the feed shows only the content items and no ad.
        return if (feedAd == null) {
            ConcatAdapter(listOf(contentAdapter))
        } else {
            val eventListener =
                object : FeedAdEventListener {
                    override fun onAdClicked() {
                        callBack?.onAdClicked(adInfo!!)
                    }

                    override fun onImpression(impressionData: ImpressionData) {
                        callBack?.onImpression(adInfo!!)
                    }
                }
            // Each call makes a new adapter and replaces the stored one.
            feedAdAdapter = FeedAdAdapter(feedAd!!)
            feedAdAdapter!!.setEventListener(eventListener)
            // The order sets the layout: all content items first, then the ad items.
            ConcatAdapter(listOf(contentAdapter, feedAdAdapter!!))
        }
    }
}
