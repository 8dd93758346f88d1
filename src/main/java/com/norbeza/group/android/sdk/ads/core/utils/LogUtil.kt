package com.norbeza.group.android.sdk.ads.core.utils

import android.util.Log

/**
 * Utility object for logging SDK-related events and metrics.
 *
 * This class provides methods to log debug information and other SDK-specific metrics.
 */
object LogUtil {
    private const val METRIC_FIELD = "OOKGroupSdk-Logs"

    /**
     * Logs debug information for a specific ad type and value.
     *
     * @param key The type of ad.
     * @param value The detailed value or message to log.
     */
    fun d(key: String, value: String) {
        // value is appended raw after the comma, so it must already be JSON members such as
        // "\"event\": \"load\"". key is not escaped.
        Log.d(METRIC_FIELD, "{\"adType\": \"$key\"," + value + "}")
    }

}
