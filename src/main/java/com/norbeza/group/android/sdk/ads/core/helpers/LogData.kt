package com.norbeza.group.android.sdk.ads.core.helpers

/**
 * AdLogHelper leaves blank fields, the defaults, out of the log line.
 */
internal data class LogData(var status: String = "", var action: String = "", var message: String = "")
