/*
 * Declares how banner ad views are set up by key, through their slot list and event listener, plus
 * Compose state for the ad frame layout and an initialization flag.
 */
package com.dalvero.stickers.emoji.services.ads.banner

import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener
import com.norbeza.group.android.sdk.ads.core.ui.banner.AdView

interface BannerAdService {
    fun initBannerAdView(adView: AdView?)

    fun getBannerAdListener(key: String?): BannerAdListener

    fun getBannerSlots(key: String?): List<BannerAdDTO>?

    val adFrameLayout: MutableState<FrameLayout?>

    val isAlreadyInitialized: MutableState<Boolean?>
}
