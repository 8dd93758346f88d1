/*
 * Exposes the consent API by passing each loadCmp call straight to a LoadGoogleCmpUseCase bound to
 * the given activity, with one CMP-tagged logger shared by that use case and the verbose-logging
 * switch.
 */
package com.norbeza.group.android.sdk.ads.networks.google.cmp

import android.app.Activity
import com.norbeza.group.android.sdk.ads.core.constants.AdType
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.networks.google.cmp.usecase.LoadGoogleCmpUseCase
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.CmpOptions
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpStatus

internal class GoogleCmpImpl(activity: Activity) : GoogleCmp {
    /**
     * Passed to the use case below, so setVerboseLogging acts on the same logger the consent flow
     * writes to.
     */
    private val logHelper = AdLogHelper(AdType.CMP)
    private val loadCmpUseCase = LoadGoogleCmpUseCase(logHelper, activity)

    override fun loadCmp(
        options: CmpOptions,
        onRequest: (GoogleCmpStatus) -> Unit,
        onSuccess: (GoogleCmpStatus) -> Unit,
        onFailed: (GoogleCmpStatus, String) -> Unit
    ) {
        loadCmpUseCase.invoke(options, onRequest, onSuccess, onFailed)
    }

    override fun setVerboseLogging(value: Boolean) = logHelper.setVerboseLogging(value)
}
