/*
 * Holds the minimum delay, in milliseconds, between interstitial displays.
 */
package com.dalvero.stickers.emoji.services.ads.interstitial.utils

object InterstitialConfigs {
    const val WAIT_UNTIL_SHOW_NEXT_INTERSTITIAL = 40000
}
