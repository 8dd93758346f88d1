/*
 * Gives callers a chainable front end for a feed ad, passing each call to one load helper that
 * shares this log helper. Options must be set before preload or getFeedOptions, since the helper
 * requires them. load then returns the content adapter joined with ads, or the content adapter
 * alone when no provider instance is ready.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.feed

import android.app.Activity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norbeza.group.android.sdk.ads.core.constants.AdType
import com.norbeza.group.android.sdk.ads.core.dto.FeedAdDTO
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.networks.ook.feed.helpers.OOKFeedAdLoadHelper
import com.norbeza.group.android.sdk.ads.networks.ook.feed.utils.OOKFeedOptions

class OOKFeedAd(
    activity: Activity,
    feedAds: List<FeedAdDTO>?
) {
    private val logHelper = AdLogHelper(AdType.FEED)
    private val loadHelper = OOKFeedAdLoadHelper(activity, logHelper, feedAds)

    fun load(contentAdapter: RecyclerView.Adapter<*>): ConcatAdapter? {
        return loadHelper.load(contentAdapter)
    }

    /**
     * Sets the flag on the log helper here, and the load helper then sets it on that same log
     * helper again.
     */
    fun setVerboseLogging(value: Boolean = false): OOKFeedAd {
        logHelper.setVerboseLogging(value)
        loadHelper.setVerboseLogging(value)
        return this
    }

    fun setFeedAdOptions(value: OOKFeedOptions): OOKFeedAd {
        loadHelper.setFeedAdOptions(value)
        return this
    }

    /**
     * Throws if setFeedAdOptions was never called.
     */
    fun getFeedOptions(): OOKFeedOptions {
        return loadHelper.getFeedAdOptions()
    }

    fun preload() {
        loadHelper.preload()
    }
}
