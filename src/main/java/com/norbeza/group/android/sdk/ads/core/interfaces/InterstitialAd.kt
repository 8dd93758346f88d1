/*
 * Interstitial ad contract: load takes a key, index, optional InterstitialAdDTO and an
 * InterstitialAdListener, plus a no-argument show.
 */
package com.norbeza.group.android.sdk.ads.core.interfaces

import com.norbeza.group.android.sdk.ads.core.dto.InterstitialAdDTO

interface InterstitialAd {
    fun load(
        key: String,
        loadIndex: Int,
        ad: InterstitialAdDTO?,
        callBack: InterstitialAdListener
    )
    fun show()
}
