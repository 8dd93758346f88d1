/*
 * Wraps a rewarded ad whose loading, provider fallback and status are all kept by one
 * OOKRewardedAdLoadHelper, which shares this class's AdLogHelper. Callers load, wait for the
 * status to reach SUCCESS, then show. Showing puts the status back to REQUEST, so the helper's
 * reload after dismissal, or the next load call, can start a new request. The setters only store
 * flags in the helper, so they must be called before load to reach a MAX instance it creates.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.rewarded

import android.app.Activity
import com.norbeza.group.android.sdk.ads.core.constants.AdStatus
import com.norbeza.group.android.sdk.ads.core.constants.AdType
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.RewardedAdDTO
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.core.helpers.LogData
import com.norbeza.group.android.sdk.ads.core.interfaces.RewardedAdListener
import com.norbeza.group.android.sdk.ads.networks.ook.rewarded.helpers.OOKRewardedAdLoadHelper

class OOKRewardedAd(
    activity: Activity,
    adsList: List<RewardedAdDTO>
) {

    private val logHelper = AdLogHelper(AdType.REWARDED)
    private val loadHelper = OOKRewardedAdLoadHelper(activity, logHelper, adsList)

    fun load(
        loadIndex: Int = 0,
        adListener: RewardedAdListener? = null
    ) = loadHelper.load(loadIndex, adListener)

    /**
     * onShow is called before the ad's own show, with SUCCESS on that path; otherwise it gets the
     * current non-SUCCESS status, meaning nothing is ready to show.
     */
    fun show(onShow: (AdStatus) -> Unit) {
        val ad = loadHelper.ad
        val loadStatus = loadHelper.status
        if (loadStatus == AdStatus.SUCCESS) {
            logHelper.log(ad?.mode, ad?.slot, "SUCCESS", LogData("SHOW_REWARDED"))
            onShow(loadHelper.status)
            ad?.instance?.show()
            // Without this reset the helper's needToLoad would stay false, so no new load could
            // start after this ad has been used.
            loadHelper.status = AdStatus.REQUEST
        } else {
            logHelper.log(ad?.mode, ad?.slot, "FAILED", LogData("SHOW_REWARDED"))
            onShow(loadHelper.status)
        }
    }

    fun setVerboseLogging(value: Boolean = false) {
        // The helper also passes the value to the same logHelper, and keeps it for any MAX
        // instance it creates later.
        logHelper.setVerboseLogging(value)
        loadHelper.setVerboseLogging(value)
    }

    fun setAdTestingMode(value: Boolean = false) = loadHelper.setAdTestingMode(value)

    fun enableGdprDialog(value: Boolean = false) = loadHelper.enableGdprDialog(value)

    fun enableAdDebugger(value: Boolean = false) = loadHelper.enableAdDebugger(value)


    /**
     * Null until a load has picked an entry; loadIndex is the list position the helper tried last.
     */
    fun getAdInfo(): AdInfo? {
        return loadHelper.ad?.let {
            AdInfo(mode = it.mode, slot = it.slot, loadIndex = loadHelper.loadIndex)
        }
    }

    fun getLoadStatus(): AdStatus = loadHelper.status

}
