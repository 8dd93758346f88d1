/*
 * Callbacks a native ad reports through, each with an AdInfo; only the load failure passes a
 * string code and description, while onFailedToShow passes nothing more.
 */
package com.norbeza.group.android.sdk.ads.core.interfaces

import com.norbeza.group.android.sdk.ads.core.dto.AdInfo

interface NativeAdListener {

    fun onMobileAdsInitialized(adInfo: AdInfo)
    fun onRequest(adInfo: AdInfo)
    fun onAdLoaded(adInfo: AdInfo)
    fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String)
    fun onShow(adInfo: AdInfo)
    fun onFailedToShow(adInfo: AdInfo)
    fun onAdClicked(adInfo: AdInfo)

}
