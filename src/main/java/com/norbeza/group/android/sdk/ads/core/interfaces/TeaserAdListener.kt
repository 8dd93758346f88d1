/*
 * Callbacks a teaser ad reports through, each with an AdInfo; the load-failure callback also
 * passes a string code and description.
 */
package com.norbeza.group.android.sdk.ads.core.interfaces

import com.norbeza.group.android.sdk.ads.core.dto.AdInfo

interface TeaserAdListener {
    fun onMobileAdsInitialized(adInfo: AdInfo)
    fun onRequest(adInfo: AdInfo)
    fun onAdLoaded(adInfo: AdInfo)
    fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String)
    fun onShow(adInfo: AdInfo)
    fun onAdClicked(adInfo: AdInfo)
}
