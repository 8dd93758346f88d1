/*
 * Tracks when the next interstitial may appear: timeToShow starts at zero so showing is allowed at
 * once, and each updateTimeToShow pushes it 40000 ms past the current time, during which
 * remainedTimeToWait stays positive.
 */
package com.dalvero.stickers.emoji.services.ads.interstitial.helpers

import com.dalvero.stickers.emoji.services.ads.interstitial.utils.InterstitialConfigs
import com.dalvero.stickers.emoji.services.ads.utils.InterstitialAdUtil

class ShowInterstitialHelperImpl : ShowInterstitialHelper {

    private var timeToShow: Long = 0L

    override val isTimeToShow: Boolean
        get() = timeToShow <= System.currentTimeMillis()

    override val remainedTimeToWait: Long
        get() = timeToShow - System.currentTimeMillis()

    override val isTimeToShowOnNextPrev: Boolean
        get() {
            var isSkipClicks = false
            // Next/previous navigation also needs 3 counted clicks on the first display and 5
            // afterwards.
            isSkipClicks = if (InterstitialAdUtil.isDisplayedFirstTime()) {
                InterstitialAdUtil.getCountClicks() >= 3
            } else {
                InterstitialAdUtil.getCountClicks() >= 5
            }
            return isTimeToShow && isSkipClicks
        }

    override fun updateTimeToShow() {
        timeToShow = System.currentTimeMillis() +
                InterstitialConfigs.WAIT_UNTIL_SHOW_NEXT_INTERSTITIAL
    }

}
