package com.norbeza.group.android.sdk.ads.networks.google.cmp

import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.CmpOptions
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpStatus

/**
 * In GoogleCmpImpl, onSuccess can fire twice for one loadCmp call: SHOW just before the form, then
 * DISMISS when it closes. A form error goes to onFailed instead.
 */
interface GoogleCmp {
    /**
     * Google CMP - first point to initialize {loadCmp} function, and attainment of end user's consent.
     * @param options - set of CMP options
     * @param onRequest - callback that emits before request for consent
     * @param onSuccess - callback that return if user's consent was accepted or not
     * @param onFailed - callback that return if some error are occurred
     */
    fun loadCmp(
        options: CmpOptions,
        onRequest: (GoogleCmpStatus) -> Unit,
        onSuccess: (GoogleCmpStatus) -> Unit,
        onFailed: (GoogleCmpStatus, String) -> Unit
    )

    /**
     * Adds detailed logging to logcat
     * @param value indicating whether to print or not to print logs to logcat
     */
    fun setVerboseLogging(value: Boolean)
}
