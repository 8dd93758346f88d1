/*
 * Exposes a banner ad as a thin facade over two helpers. The constructor builds one AdLogHelper
 * for the BANNER type and an OOKBannerAdLoadHelper that receives the activity, container, that
 * same log helper and the ad list. Every method forwards to these helpers. The option setters
 * return this instance through apply, so configuration calls can be chained before load.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.banner

import android.app.Activity
import android.widget.FrameLayout

import com.norbeza.group.android.sdk.ads.core.constants.AdType
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener
import com.norbeza.group.android.sdk.ads.networks.custom.banner.helpers.CustomBannerOptions
import com.norbeza.group.android.sdk.ads.networks.ook.banner.helpers.OOKBannerAdLoadHelper

/**
 * Custom version of BANNER ad
 *
 * @param activity current activity
 * @param adsList list of banners
 * @param adView FrameLayout container for the banner
 * */
class OOKBannerAd(
    activity: Activity,
    adView: FrameLayout?,
    adsList: List<BannerAdDTO>,
) {
    private val logHelper = AdLogHelper(AdType.BANNER)
    private val loadHelper = OOKBannerAdLoadHelper(activity, adView, logHelper, adsList)

    /**
     * loadIndex has a default but comes before height, so a caller who skips it must pass height
     * by name.
     */
    fun load(
        id: Int,
        key: String,
        loadIndex: Int = 0,
        height: Int,
        adListener: BannerAdListener? = null,
    ) {
        loadHelper.load(id, key, loadIndex, height, adListener)
    }

    /**
     * Sets the flag on the log helper and the load helper. The log helper is the instance the load
     * helper was built with, so both routes reach the same object.
     */
    fun setVerboseLogging(value: Boolean = false) = apply {
        logHelper.setVerboseLogging(value)
        loadHelper.setVerboseLogging(value)
    }

    fun setAdTestingMode(value: Boolean = false) = apply {
        loadHelper.setAdTestingMode(value)
    }

    fun enableGdprDialog(value: Boolean = false) = apply {
        loadHelper.enableGdprDialog(value)

    }

    fun enableAdDebugger(value: Boolean = false) = apply {
        loadHelper.enableAdDebugger(value)
    }

    fun setCustomBannerOptions(value: CustomBannerOptions?) = apply {
        loadHelper.setCustomBannerOptions(value)
    }

    fun enableMaxAutoRefresh(value: Boolean = false) = apply {
        loadHelper.enableMaxAutoRefresh(value)
    }

    fun destroy() {
        loadHelper.destroy()
    }

    fun needToLoad() {
        loadHelper.needToLoad()
    }
}
