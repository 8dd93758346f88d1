/*
 * Works out the look of a feed ad card. The card width in dp is the screen width in dp minus a
 * side margin on each side: 24 dp, or 48 dp on tablets. Corners are rounded to 3.
 */
package com.norbeza.group.android.sdk.ads.networks.yandex.feed

import android.app.Activity
import com.norbeza.group.android.sdk.ads.core.utils.DisplayUtil
import com.norbeza.group.android.sdk.ads.core.utils.LogUtil
import com.yandex.mobile.ads.feed.FeedAdAppearance
import kotlin.math.roundToInt

class YandexFeedAdAppearence(activity: Activity){
    var feedAdAppearance: FeedAdAppearance
        private set
    init {
        val mxDp = if (DisplayUtil.isTablet(activity)) 48 else 24
        val screenWidthPx = activity.getResources().getDisplayMetrics().widthPixels
        val screenWidthDp = (screenWidthPx / activity.getResources().getDisplayMetrics().density).roundToInt()
        // Example: 1080 px at density 2.625 gives 411 dp. Subtracting 2 × 24 leaves a 363 dp card.
        val cardWidthDp = (screenWidthDp - (2 * mxDp))
        LogUtil.d("FEED", " screenWidthDp: $screenWidthDp, cardWidthDp: $cardWidthDp")
        val builder = FeedAdAppearance.Builder(cardWidthDp)
        feedAdAppearance = builder
            .setCardCornerRadius(3.0)
            .build()
    }
}
