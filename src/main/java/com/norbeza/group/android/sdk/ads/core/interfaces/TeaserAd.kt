/*
 * Teaser ad contract: load takes a key, host FrameLayout, optional TeaserAdDTO and a
 * TeaserAdListener; destroy is the counterpart call.
 */
package com.norbeza.group.android.sdk.ads.core.interfaces

import android.widget.FrameLayout
import com.norbeza.group.android.sdk.ads.core.dto.TeaserAdDTO

interface TeaserAd {
    fun load(
        key: String,
        adView: FrameLayout,
        ad: TeaserAdDTO?,
        callBack: TeaserAdListener
    )
    fun destroy()
}
