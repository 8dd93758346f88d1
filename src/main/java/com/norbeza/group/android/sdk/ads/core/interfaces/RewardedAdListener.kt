/*
 * Callbacks a rewarded ad reports through, each with an AdInfo. They match InterstitialAdListener
 * member for member and add onUserEarnedReward. Failures to load and to show also pass a string
 * code and description.
 */
package com.norbeza.group.android.sdk.ads.core.interfaces

import com.norbeza.group.android.sdk.ads.core.dto.AdInfo

interface RewardedAdListener {
    fun onMobileAdsInitialized(adInfo: AdInfo)
    fun onRequest(adInfo: AdInfo)
    fun onAdLoaded(adInfo: AdInfo)
    fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String)
    fun onAdShown(adInfo: AdInfo)
    fun onAdFailedToShow(adInfo: AdInfo, code: String, description: String)
    fun onAdDismissed(adInfo: AdInfo)
    fun onAdClicked(adInfo: AdInfo)
    fun onImpression(adInfo: AdInfo)
    fun onReturnedToApplication(adInfo: AdInfo)
    fun onLeftApplication(adInfo: AdInfo)
    fun onDisableAdClicked(adInfo: AdInfo)
    fun onUserEarnedReward(adInfo: AdInfo)
}
