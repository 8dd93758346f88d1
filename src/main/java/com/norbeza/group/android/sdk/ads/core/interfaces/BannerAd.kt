/*
 * Declares the banner ad contract: load takes a key, index, testing flag, host FrameLayout,
 * height, optional BannerAdDTO and a BannerAdListener; destroy is the counterpart call.
 */
package com.norbeza.group.android.sdk.ads.core.interfaces

import android.widget.FrameLayout
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO

interface BannerAd {
    fun load(
        key: String,
        loadIndex: Int,
        adTestingMode: Boolean,
        adView: FrameLayout,
        height: Int,
        ad: BannerAdDTO?,
        callBack: BannerAdListener
    )
    fun destroy()
}
