/*
 * Bundles an optional feed ad and the listener for it into one value, with both fields defaulting
 * to null.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.feed.utils

import com.norbeza.group.android.sdk.ads.core.dto.FeedAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.FeedAdListener

data class OOKFeedOptions(
    val ad: FeedAdDTO? = null, val adListener: FeedAdListener? = null
)
