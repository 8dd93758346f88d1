/*
 * Feed ad contract: preload takes a key, optional FeedAdDTO, index and FeedAdListener, while load
 * takes a content adapter and returns a ConcatAdapter, RecyclerView's adapter that chains several
 * adapters.
 */
package com.norbeza.group.android.sdk.ads.core.interfaces

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norbeza.group.android.sdk.ads.core.dto.FeedAdDTO

interface FeedAd {
    fun load(contentAdapter: RecyclerView.Adapter<*>): ConcatAdapter
    fun preload(
        key: String,
        ad: FeedAdDTO?,
        loadIndex: Int,
        callBack: FeedAdListener
    )
}
