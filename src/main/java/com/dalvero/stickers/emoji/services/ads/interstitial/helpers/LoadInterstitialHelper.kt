/*
 * Contract for deciding whether interstitial ads should load and which ad slots to supply.
 */
package com.dalvero.stickers.emoji.services.ads.interstitial.helpers

import com.norbeza.group.android.sdk.ads.core.dto.InterstitialAdDTO

interface LoadInterstitialHelper {
    fun getInterstitialAdSlots(): List<InterstitialAdDTO>?
    fun needToLoadInterstitial(): Boolean
}
