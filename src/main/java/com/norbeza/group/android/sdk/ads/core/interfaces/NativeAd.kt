/*
 * Native ad contract: load reports to a NativeAdListener, and showAd places an ad into a
 * FrameLayout using OOKNativeOptions, a timer flag and a position. Two boolean queries report the
 * load and display state, and updateActivity hands over a new Activity.
 */
package com.norbeza.group.android.sdk.ads.core.interfaces

import android.app.Activity
import android.widget.FrameLayout
import com.norbeza.group.android.sdk.ads.core.dto.NativeAdDTO
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.utils.OOKNativeOptions
import com.yandex.mobile.ads.nativeads.NativeAdException

interface NativeAd {
    fun load(
        key: String,
        loadIndex: Int,
        ad: NativeAdDTO?,
        callBack: NativeAdListener
    )

    @Throws(NativeAdException::class) fun showAd(
        adView: FrameLayout,
        ookNativeOptions: OOKNativeOptions,
        isEnableTimer: Boolean,
        position: Int
    )
    fun areAlreadyDisplayedAllAds(): Boolean
    fun isAlreadyLoaded(): Boolean
    fun updateActivity(activity: Activity)
}
