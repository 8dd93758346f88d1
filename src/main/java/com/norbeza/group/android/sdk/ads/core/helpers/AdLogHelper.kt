/*
 * Builds a one-line, JSON-like key/value summary of an ad event and logs it under the ad type's
 * name, but only once verbose logging is switched on. Each field passes through getMessage, so
 * null or blank values leave no entry at all.
 */
package com.norbeza.group.android.sdk.ads.core.helpers

import com.norbeza.group.android.sdk.ads.core.constants.AdType
import com.norbeza.group.android.sdk.ads.core.utils.LogUtil

class AdLogHelper(private val logAction: AdType) {

    /**
     * Off by default, so log does nothing until setVerboseLogging(true) is called.
     */
    private var isEnabledVerboseLogging: Boolean = false

    fun setVerboseLogging(value: Boolean) {
        isEnabledVerboseLogging = value
    }

    fun log(
        mode: String? = null,
        slot: String? = null,
        key: String? = null,
        logData: LogData,
        nrOfAds: Int? = null,
    ) {
        if (isEnabledVerboseLogging) {
            val mMode = getMessage("mode", mode)
            val mSlot = getMessage("slot", slot)
            val mKey = getMessage("key", key)
            val mStatus = getMessage("status", logData.status)
            val mAction = getMessage("action", logData.action)
            val mMessage = getMessage("message", logData.message)
            val mNrOfAds = getMessage("nrOfAds", nrOfAds?.toString())
            // The entries are ordered action, status, message, key, mode, slot, count. For
            // example, action "load" with nrOfAds 2 gives ` "action": "load", "nrOfAds": "2",`,
            // and if every field is blank the line is empty.
            val fullMessage = "$mAction$mStatus$mMessage$mKey$mMode$mSlot$mNrOfAds"
            // drop the trailing comma of the last entry
            LogUtil.d(logAction.name, fullMessage.dropLast(1))
        }
    }

    private fun getMessage(status: String, value: String?): String {
        return if (value.isNullOrBlank()) "" else " \"$status\": \"$value\","
    }
}
