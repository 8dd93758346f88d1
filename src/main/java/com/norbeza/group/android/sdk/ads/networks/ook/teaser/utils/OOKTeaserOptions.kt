/*
 * Bundles paging counts, content offsets, limits, an optional teaser ad and an optional listener
 * into one value; only limit is mutable, and otherItemsStartPosition defaults to -1.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.teaser.utils

import com.norbeza.group.android.sdk.ads.core.dto.TeaserAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.TeaserAdListener

data class OOKTeaserOptions(
    val ad: TeaserAdDTO? = null,
    val pageType: String,
    val listSize: Int,
    val totalItems: Int,
    val totalPages: Int,
    val page: Int,
    var limit: Int = 0,
    val topContentOffset: Int = 0,
    val stepLimit: Int = 0,
    val otherItemsStartPosition: Int = -1,
    val adListener: TeaserAdListener? = null
)
