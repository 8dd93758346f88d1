/*
 * Lists consent-flow outcomes; some carry an event name, while others keep the empty default.
 */
package com.norbeza.group.android.sdk.ads.networks.google.cmp.utils

enum class GoogleCmpStatus(val event: String = "") {
    NONE,
    MANUAL_REQUEST("googleCMPFromSettings"),
    AUTO_REQUEST("googleCMPAutoRequest"),
    SHOW("googleCMPDisplay"),
    NOT_TIME_TO_SHOW,
    DISMISS("googleCMPClose"),
    NOT_REQUIRED,
    IS_DISABLED,
    ALREADY_ACCEPTED
}
