/*
 * Handles the last step of a consent request. Without the show flag it reports NOT_TIME_TO_SHOW at
 * once. Otherwise it reports SHOW and opens a UMP form, and that form's dismissal listener sends
 * the final result. The shared GoogleCmpUtil.canRequestAds flag is set here only when a form
 * closes without error.
 */
package com.norbeza.group.android.sdk.ads.networks.google.cmp.usecase

import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.core.helpers.LogData
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpStatus
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpUtil

internal class ShowGoogleCmpUseCase(
    private val logHelper: AdLogHelper,
    private val activity: Activity
) {
    operator fun invoke(
        isManualRequest: Boolean,
        needToShowCmpForm: Boolean,
        onSuccess: (GoogleCmpStatus) -> Unit,
        onFailed: (GoogleCmpStatus, String) -> Unit,
    ) {
        if (needToShowCmpForm) {
            logHelper.log(key = "googleCmpOnSuccess", logData = LogData("SHOW"))
            // SHOW is sent before the form opens, so one request can produce two callbacks: SHOW
            // and then onSuccess with DISMISS, or SHOW and then onFailed with DISMISS.
            onSuccess.invoke(GoogleCmpStatus.SHOW)
            val listener = ConsentForm.OnConsentFormDismissedListener { e: FormError? ->
                if (e != null) {
                    logHelper.log(key = "googleCmpOnFailed", logData = LogData("DISMISS_${e.message}"))
                    onFailed.invoke(GoogleCmpStatus.DISMISS, e.message)
                } else {
                    GoogleCmpUtil.canRequestAds = true
                    logHelper.log(key = "googleCmpOnSuccess", logData = LogData("DISMISS"))
                    onSuccess.invoke(GoogleCmpStatus.DISMISS)
                }
            }

            // A manual request opens the privacy options form, while an automatic one lets UMP
            // load and show the consent form only if consent is required.
            if (isManualRequest) {
                UserMessagingPlatform.showPrivacyOptionsForm(activity, listener)
            } else {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener)
            }
        } else {
            // canRequestAds is left unchanged on this path.
            logHelper.log(key = "googleCmpOnSuccess", logData = LogData("NOT_TIME_TO_SHOW"))
            onSuccess.invoke(GoogleCmpStatus.NOT_TIME_TO_SHOW)
        }
    }
}
