/*
 * Wraps a load helper that holds the current interstitial ad, its status and its load index, and
 * shares one interstitial log helper with it. Loading and every configuration call are forwarded
 * to that helper. Showing reads the helper's status: on SUCCESS it logs, reports the status, shows
 * the ad and sets the status back to REQUEST; otherwise it logs a failure and reports the status.
 * Either way, show then calls load again, so each show also asks the helper for the next ad.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.interstitial

import android.app.Activity
import com.norbeza.group.android.sdk.ads.core.constants.AdStatus
import com.norbeza.group.android.sdk.ads.core.constants.AdType
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.InterstitialAdDTO
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.core.helpers.LogData
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAdListener
import com.norbeza.group.android.sdk.ads.networks.custom.interstitial.helpers.CustomInterstitialOptions
import com.norbeza.group.android.sdk.ads.networks.ook.interstitial.helpers.OOKInterstitialAdLoadHelper

class OOKInterstitialAd(activity: Activity, adsList: List<InterstitialAdDTO>) {
    private val logHelper = AdLogHelper(AdType.INTERSTITIAL)
    private val loadHelper = OOKInterstitialAdLoadHelper(activity, logHelper, adsList)

    fun load(
        loadIndex: Int = 0,
        customInterstitialOptions: CustomInterstitialOptions? = null,
        adListener: InterstitialAdListener? = null
    ) = loadHelper.load(loadIndex, customInterstitialOptions, adListener)

    fun show(onShow: (adStatus: AdStatus) -> Unit, enableDisableAdsInCustomAd: Boolean) {
        // The custom-ad flag is handed to the helper before the status check, so it takes effect
        // even when showing fails.
        loadHelper.setEnableDisableAdsInCustomAd(enableDisableAdsInCustomAd)
        val ad = loadHelper.ad
        if (loadHelper.status == AdStatus.SUCCESS) {
            logHelper.log(ad?.mode, ad?.slot, "SUCCESS", logData = LogData("SHOW_INTERSTITIAL"))
            // onShow runs before the ad is displayed and always receives SUCCESS here. REQUEST is
            // set afterwards, so the ad that was just shown is no longer reported as ready.
            onShow(loadHelper.status)
            ad?.instance?.show()
            loadHelper.status = AdStatus.REQUEST
        } else {
            logHelper.log(ad?.mode, ad?.slot, "FAILED", logData = LogData("SHOW_INTERSTITIAL"))
            onShow(loadHelper.status)
        }
        loadHelper.load()
    }

    fun setVerboseLogging(value: Boolean = false) {
        // Both helpers are updated because show logs through logHelper directly as well as through
        // the load helper.
        logHelper.setVerboseLogging(value)
        loadHelper.setVerboseLogging(value)
    }

    fun setAdTestingMode(value: Boolean = false) = loadHelper.setAdTestingMode(value)

    fun enableGdprDialog(value: Boolean = false) = loadHelper.enableGdprDialog(value)

    fun enableAdDebugger(value: Boolean = false) = loadHelper.enableAdDebugger(value)

    /**
     * Null until the helper holds an ad; loadIndex is the helper's current loadIndex.
     */
    val adInfo: AdInfo?
        get() {
            val ad = loadHelper.ad
            if (ad != null) {
                return AdInfo(
                    mode = ad.mode, slot = ad.slot, loadIndex = loadHelper.loadIndex
                )
            }
            return null
        }

    val loadStatus: AdStatus
        get() = loadHelper.status

    fun setSlots(slots: List<InterstitialAdDTO>) = loadHelper.setSlots(slots)
}
