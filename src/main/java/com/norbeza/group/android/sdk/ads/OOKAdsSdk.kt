/*
 * Factory object of the ads SDK, with one function each for banner ads, interstitial ads and the
 * Google consent manager. Each call returns a new instance, and the object keeps no state between
 * calls.
 */
package com.norbeza.group.android.sdk.ads

import android.app.Activity
import android.widget.FrameLayout

import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.dto.InterstitialAdDTO
import com.norbeza.group.android.sdk.ads.networks.google.cmp.GoogleCmp
import com.norbeza.group.android.sdk.ads.networks.google.cmp.GoogleCmpImpl
import com.norbeza.group.android.sdk.ads.networks.ook.banner.OOKBannerAd
import com.norbeza.group.android.sdk.ads.networks.ook.interstitial.OOKInterstitialAd

/**
 * Entry point of the SDK: each call builds the orchestrator of one format.
 */
object OOKAdsSdk {
    /**
     * adView defaults to null, so callers may leave it out and pass only the activity and the ad
     * list.
     */
    fun initOOKBannerAd(activity: Activity, adView: FrameLayout? = null, ads: List<BannerAdDTO>): OOKBannerAd =
        OOKBannerAd(activity, adView, ads)

    fun initOOKInterstitialAd(activity: Activity, slots: List<InterstitialAdDTO>): OOKInterstitialAd =
        OOKInterstitialAd(activity, slots)

    /**
     * Declared to return the GoogleCmp interface, so callers do not depend on GoogleCmpImpl.
     */
    fun initGoogleCmp(activity: Activity): GoogleCmp = GoogleCmpImpl(activity)
}
