/*
 * Builds an inline adaptive banner size from the display width in dp (for example, 1080 px at
 * density 2.75 gives 392) and the caller's maximum height.
 */
package com.norbeza.group.android.sdk.ads.networks.google.banner

import android.app.Activity
import com.google.android.gms.ads.AdSize
import com.norbeza.group.android.sdk.ads.core.utils.DisplayUtil

class GoogleBannerAdHelper {

    fun getAdSize(activity: Activity, adHeight: Int): AdSize {
        val displayMetrics = DisplayUtil.getDisplayMetrics(activity)
        val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
        return AdSize.getInlineAdaptiveBannerAdSize(adWidth, adHeight)
    }
}
