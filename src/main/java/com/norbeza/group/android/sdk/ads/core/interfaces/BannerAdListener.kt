/*
 * Callbacks a banner ad reports its lifecycle through, each carrying an AdInfo; only the
 * load-failure callback also passes a string code and description.
 */
package com.norbeza.group.android.sdk.ads.core.interfaces

import com.norbeza.group.android.sdk.ads.core.dto.AdInfo

interface BannerAdListener {
    fun onMobileAdsInitialized(adInfo: AdInfo)
    fun onRequest(adInfo: AdInfo)
    fun onAdLoaded(adInfo: AdInfo)
    fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String)
    fun onShow(adInfo: AdInfo)
    fun onAdClicked(adInfo: AdInfo)
    fun onImpression(adInfo: AdInfo)
    fun onReturnedToApplication(adInfo: AdInfo)
    fun onLeftApplication(adInfo: AdInfo)
}
