/*
 * Runs the consent (CMP) flow through the ads SDK's consent helper and tells the caller when it
 * has finished. loadGoogleCmp creates the SDK helper through init if needed, then asks it to load
 * with options built from the manual flag, the stored app-enter count and the enabled flag. The
 * request, success and failure callbacks update a Compose state holder, log each status event and
 * time automatic requests through the performance service. A successful load is remembered, so
 * later automatic calls finish at once without calling the SDK; a failure clears that flag so the
 * next call tries again.
 */
package com.dalvero.stickers.emoji.services.ads.cmp

import android.app.Activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.norbeza.group.android.sdk.ads.OOKAdsSdk
import com.norbeza.group.android.sdk.ads.networks.google.cmp.GoogleCmp as GoogleCmpSdk
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.CmpOptions
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpStatus
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpUtil
import com.dalvero.stickers.emoji.MainConfigs
import com.dalvero.stickers.emoji.screens.rating.AppRatePreferenceUtil
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService
import com.dalvero.stickers.emoji.services.performance.utils.PerformanceKeys

class GoogleCmp(private val activityLogService: ActivityLogService,
                private val performanceService: AppPerformanceService
) {

    /**
     * Created on the first init and reused for every later load; the non-null assertions in init
     * and loadGoogleCmp depend on init having run first.
     */
    private var googleCmpSdk: GoogleCmpSdk? = null
    /**
     * Overwritten by each init call, so the options built in loadGoogleCmp always use the flag
     * passed to the current call.
     */
    private var isEnabledCMP: Boolean? = null

    private var successfullyLoaded: Boolean = false

    /**
     * Holds the status from the latest request so that endPerformanceMetrics only stops timers
     * that startPerformanceMetrics started; it is reset to NONE once an automatic request ends.
     */
    private var performanceRequestStatus: GoogleCmpStatus = GoogleCmpStatus.NONE

    /**
     * Gets the latest status from every callback; nothing in this class reads it back.
     */
    private val googleCmpState : MutableState<GoogleCmpStatus> = mutableStateOf(GoogleCmpStatus.NONE)

    /**
     * Records the enabled flag, builds the SDK helper only if none exists yet, then runs callBack
     * synchronously.
     */
    fun init(activity: Activity, isEnabledCmp: Boolean, callBack: () -> Unit) {
        isEnabledCMP = isEnabledCmp
        if (googleCmpSdk == null) {
            googleCmpSdk = OOKAdsSdk.initGoogleCmp(activity)
            googleCmpSdk!!.setVerboseLogging(MainConfigs.isDevMode())
        }
        callBack()
    }
    fun loadGoogleCmp(activity: Activity, isEnabledCmp: Boolean, isManualRequest: Boolean = false, onCompleteListener: () -> Unit) {
        // A previous success skips automatic requests, but a manual request always reaches the SDK
        // so the form can be opened again.
        if (successfullyLoaded && !isManualRequest) {
            onCompleteListener()
            return
        }
        init(activity, isEnabledCmp) {
            // The second option is true for a manual request or once the app-enter count reaches
            // 2; for example, an automatic request with count 1 passes false, and with count 2 it
            // passes true.
            googleCmpSdk!!.loadCmp(
                options = CmpOptions(
                    isManualRequest,
                    isManualRequest || AppRatePreferenceUtil.getActualAppEnters(
                        activity
                    ) >= 2,
                    isEnabledCMP!!
                ),
                onRequest = { status ->
                    performanceRequestStatus = status
                    googleCmpState.value = status
                    startPerformanceMetrics()
                    logEvent(status)
                },
                onSuccess = { status ->
                    googleCmpState.value = status
                    endPerformanceMetrics(status)
                    logEvent(status)
                    // SHOW comes while the form is still up; DISMISS or a failure follows it.
                    if (status != GoogleCmpStatus.SHOW) onCompleteListener()
                    successfullyLoaded = true
                },
                onFailed = { status, errMsg ->
                    googleCmpState.value = status
                    successfullyLoaded = false
                    if(status.event.isNotBlank()) {
                        // The failure reason is added to the event name, so event X with message Y
                        // is logged as X_Y; blank events are not logged.
                        activityLogService.logToYandex("${status.event}_${errMsg}")
                    }
                    onCompleteListener()
                }
            )
        }

    }
    fun isGoogleCMPRequired(activity: Activity): Boolean = GoogleCmpUtil.isCmpRequired(activity)

    private fun logEvent(status: GoogleCmpStatus) {
        if(status.event.isNotBlank()) {
            activityLogService.logToYandex(status.event)
        }
    }
    /**
     * Only automatic requests are timed; both outcome timers start together because the result is
     * not known yet, and endPerformanceMetrics stops the one that matches the outcome.
     */
    private fun startPerformanceMetrics() {
        if (performanceRequestStatus == GoogleCmpStatus.AUTO_REQUEST) {
            performanceService.startMetric(PerformanceKeys.CMP_RESPONSE_NOT_REQUIRED)
            performanceService.startMetric(PerformanceKeys.CMP_RESPONSE_SHOW)
        }
    }
    /**
     * Any other success status still resets the request status without stopping a timer, and the
     * timer that does not match is not stopped here.
     */
    private fun endPerformanceMetrics(status: GoogleCmpStatus) {
        if (performanceRequestStatus == GoogleCmpStatus.AUTO_REQUEST) {
            if (status == GoogleCmpStatus.NOT_REQUIRED) {
                performanceService.stopMetric(PerformanceKeys.CMP_RESPONSE_NOT_REQUIRED)
            }
            else if (status == GoogleCmpStatus.SHOW) {
                performanceService.stopMetric(PerformanceKeys.CMP_RESPONSE_SHOW)
            }
            performanceRequestStatus = GoogleCmpStatus.NONE
        }
    }

}
