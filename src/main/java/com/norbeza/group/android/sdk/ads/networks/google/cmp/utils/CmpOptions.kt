/*
 * Carries three boolean settings for a consent request as one immutable value.
 */
package com.norbeza.group.android.sdk.ads.networks.google.cmp.utils

data class CmpOptions(
    val isManualRequest : Boolean,
    val needToShowCmpForm : Boolean,
    val isEnabledCMP : Boolean
)
