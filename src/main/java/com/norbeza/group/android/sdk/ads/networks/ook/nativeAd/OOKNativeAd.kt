/*
 * Wraps one native ad slot for a page. Constructing it creates a logger and a load helper, and the
 * helper owns the provider list, the current ad and the request status. Every public call is
 * forwarded to that helper. Callers load by index and must call setNativeAdOptions before show,
 * because both show overloads read the stored options. Call updateActivity when the hosting
 * activity changes.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.nativeAd

import android.app.Activity
import android.widget.FrameLayout
import com.norbeza.group.android.sdk.ads.core.constants.AdType
import com.norbeza.group.android.sdk.ads.core.dto.NativeAdDTO
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.core.interfaces.NativeAdListener
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.helpers.OOKNativeAdLoadHelper
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.utils.OOKNativeOptions
import com.yandex.mobile.ads.nativeads.NativeAdException

class OOKNativeAd(
    activity: Activity,
    nrOfAds: Int,
    pageType: String,
    nativeAds: List<NativeAdDTO>?,
    adListener: NativeAdListener
) {

    private val logHelper: AdLogHelper = AdLogHelper(AdType.NATIVE)
    private val loadHelper: OOKNativeAdLoadHelper = OOKNativeAdLoadHelper(activity, logHelper, nativeAds, nrOfAds, pageType, adListener)

    fun load(index: Int) {
        loadHelper.load(index, false)
    }

    @Throws(NativeAdException::class)
    fun show(adView: FrameLayout, position: Int) {
        // While nativeOptions is null this call does nothing and raises no error.
        nativeOptions?.let { loadHelper.show(adView, it, false, position) }
    }

    @Throws(NativeAdException::class)
    fun show(adView: FrameLayout, enableTimer: Boolean, position: Int) {
        nativeOptions?.let { loadHelper.show(adView, it, enableTimer, position) }
    }

    fun setVerboseLogging(value: Boolean = false): OOKNativeAd {
        logHelper.setVerboseLogging(value)
        loadHelper.setVerboseLogging(value)

        return this
    }

    fun setNativeAdOptions(value: OOKNativeOptions): OOKNativeAd {
        // The options are kept here for show and also handed to the helper, which overwrites their
        // limit field.
        nativeOptions = value
        loadHelper.setNativeOptions(value)

        return this
    }

    fun setNativeAds(nativeAds: List<NativeAdDTO>?) {
        loadHelper.setNativeAds(nativeAds)
    }

    fun updateActivity(activity: Activity) {
        loadHelper.updateActivity(activity)
    }

    val adListener: NativeAdListener = adListener
    private var nativeOptions: OOKNativeOptions? = null

    companion object {
        const val TIMER_LIMIT: Long = 15000
    }
}
