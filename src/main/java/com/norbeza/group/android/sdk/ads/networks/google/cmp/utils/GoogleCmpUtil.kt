package com.norbeza.group.android.sdk.ads.networks.google.cmp.utils

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

// use this static util to read the updated value of canRequestAds while running the app
object GoogleCmpUtil {

    // function to determine if CMP should be requested
    fun isCmpRequired(activity: Activity): Boolean {

        // True only for REQUIRED; NOT_REQUIRED and UNKNOWN both give false.
        return  (UserMessagingPlatform.getConsentInformation(activity).privacyOptionsRequirementStatus ==
                    ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED)
    }

    const val CMP_ON_REQUEST = "googleCmpOnRequest"
    const val CMP_ON_SUCCESS = "googleCmpOnSuccess"
    const val CMP_ON_FAILED = "googleCmpOnFailed"

    /**
     * Held in memory only, so it is false again on every process start until assigned.
     */
    var canRequestAds: Boolean = false
}
