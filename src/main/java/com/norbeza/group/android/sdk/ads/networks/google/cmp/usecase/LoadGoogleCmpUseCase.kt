package com.norbeza.group.android.sdk.ads.networks.google.cmp.usecase

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.core.helpers.LogData
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.CmpOptions
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpStatus
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpUtil

internal class LoadGoogleCmpUseCase(
    private val logHelper: AdLogHelper,
    private val activity: Activity
) {
    private val showCmpFormUseCase = ShowGoogleCmpUseCase(logHelper, activity)

    /**
     * Requests an update of the consent information.
     * The request is not tagged as underage of consent.
     *
     * If CMP is disabled - returns success at once.
     *
     * If is successfully response:
     * - Auto request, CMP not required - returns success
     * - Auto request, ads can already be requested - returns success
     * - Otherwise passes on to the consent form use case
     *
     * If error is occurred returns failed and error message
     *
     * @param options - set of CMP options
     * @param onRequest - callback that emits before request for consent
     * @param onSuccess - callback that return if user's consent was accepted or not
     * @param onFailed - callback that return if some error are occurred
     */
    operator fun invoke(
        options: CmpOptions,
        onRequest: (GoogleCmpStatus) -> Unit,
        onSuccess: (GoogleCmpStatus) -> Unit,
        onFailed: (GoogleCmpStatus, String) -> Unit,
    ) {
        // A disabled CMP still marks ads as requestable before reporting IS_DISABLED. UMP is never
        // contacted.
        if (!options.isEnabledCMP) {
            callBackOnIsCmpDisabled(onSuccess)
            return
        }

        val consentInformation: ConsentInformation =
            UserMessagingPlatform.getConsentInformation(activity)

        // The under-age tag is always false. No option in CmpOptions changes it.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        // notify before request
        callBackOnRequest(options, onRequest)
        // onRequest has already fired by now, so it runs even when the update later fails. The
        // result arrives later through exactly one of the two listeners.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                consentInformation.let {
                    callBackOnSuccessfullyResponse(it, options, onSuccess, onFailed)
                }
            },
            { requestConsentError ->
                callBackOnError(requestConsentError, onFailed)
            }
        )
    }

    private fun callBackOnIsCmpDisabled(onSuccess: (GoogleCmpStatus) -> Unit) {
        GoogleCmpUtil.canRequestAds = true
        logHelper.log(key = "googleCmpOnSuccess", logData = LogData("IS_DISABLED"))
        onSuccess.invoke(GoogleCmpStatus.IS_DISABLED)
    }

    /**
     * Update failures report AUTO_REQUEST for both manual and auto requests. The FormError message
     * is passed on unchanged as the second argument.
     */
    private fun callBackOnError(
        err: FormError,
        onFailed: (GoogleCmpStatus, String) -> Unit
    ) {
        logHelper.log(key = "googleCmpOnFailed", logData = LogData("AUTO_REQUEST_${err.message}"))
        onFailed.invoke(
            GoogleCmpStatus.AUTO_REQUEST,
            err.message
        )
    }

    private fun callBackOnRequest(
        options: CmpOptions,
        onRequest: (GoogleCmpStatus) -> Unit
    ) {
        if (options.isManualRequest) {
            logHelper.log(key = "googleCmpOnRequest", logData = LogData("MANUAL_REQUEST"))
            onRequest(GoogleCmpStatus.MANUAL_REQUEST)
        } else {
            logHelper.log(key = "googleCmpOnRequest", logData = LogData("AUTO_REQUEST"))
            onRequest(GoogleCmpStatus.AUTO_REQUEST)
        }
    }

    /**
     * Check order matters. Not-required is tested first, so an auto request reports NOT_REQUIRED
     * even when canRequestAds is also true. Manual requests skip both checks and always reach the
     * form step.
     */
    private fun callBackOnSuccessfullyResponse(
        it: ConsentInformation,
        options: CmpOptions,
        onSuccess: (GoogleCmpStatus) -> Unit,
        onFailed: (GoogleCmpStatus, String) -> Unit,
    ) {
        // Auto request skips the form where CMP is not required
        if (!options.isManualRequest && !GoogleCmpUtil.isCmpRequired(activity)) {
            GoogleCmpUtil.canRequestAds = true
            logHelper.log(key = "googleCmpOnSuccess", logData = LogData("NOT_REQUIRED"))
            onSuccess.invoke(GoogleCmpStatus.NOT_REQUIRED)
            return
        }
        if (!options.isManualRequest && it.canRequestAds()) {
            GoogleCmpUtil.canRequestAds = true
            logHelper.log(key = "googleCmpOnSuccess", logData = LogData("ALREADY_ACCEPTED"))
            onSuccess.invoke(GoogleCmpStatus.ALREADY_ACCEPTED)
            return
        }
        // Reached by every manual request, and by auto requests when CMP is required but ads
        // cannot yet be requested.
        showCmpFormUseCase.invoke(options.isManualRequest, options.needToShowCmpForm, onSuccess, onFailed)
    }
}
