package com.dalvero.stickers.emoji.services.ads.interstitial.helpers

/**
 * Contract for interstitial timing: readiness checks, remaining wait and resetting the wait.
 */
interface ShowInterstitialHelper {
    val isTimeToShow: Boolean
    fun updateTimeToShow()
    val remainedTimeToWait: Long
    val isTimeToShowOnNextPrev: Boolean
}
