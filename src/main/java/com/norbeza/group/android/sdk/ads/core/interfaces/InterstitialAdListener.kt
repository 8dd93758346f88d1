/*
 * Callbacks an interstitial ad reports through, each with an AdInfo. The two failure callbacks,
 * one for loading and one for showing, also pass a string code and description. The others cover
 * initialization, request, load, show, dismissal, clicks, impressions, leaving and returning, and
 * a disable-ad click.
 */
package com.norbeza.group.android.sdk.ads.core.interfaces

import com.norbeza.group.android.sdk.ads.core.dto.AdInfo

interface InterstitialAdListener {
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
}
