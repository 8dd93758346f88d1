package com.norbeza.group.android.sdk.ads.core.helpers

/**
 * AdLogHelper leaves null or blank fields, the defaults, out of the log line.
 */
data class LogData(var status: String? = "", var action: String? = "", var message: String? = "")
