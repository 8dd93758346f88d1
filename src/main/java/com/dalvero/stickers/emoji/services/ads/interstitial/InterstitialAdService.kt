/*
 * Contract for loading interstitials and showing them behind a time gate, with results reported
 * through an InterstitialCallBack.
 */
package com.dalvero.stickers.emoji.services.ads.interstitial

import android.app.Activity

interface InterstitialAdService {
    fun show(executeNextProcess: InterstitialAdServiceImpl.InterstitialCallBack, screen: String)
    fun isTimeToShow(): Boolean
    fun isTimeToShowOnNextPrev(): Boolean
    fun needToLoadFirstTime(): Boolean
    fun needToLoadInterstitial(): Boolean
    fun load()
    fun load(activity: Activity?)
}
