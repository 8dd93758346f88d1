/*
 * Settings for MaxAdHelper.init, which reads only the verbose logging and debugger flags.
 */
package com.norbeza.group.android.sdk.ads.networks.max.helpers

data class MaxInitOptions(
    var isEnabledVerboseLogging: Boolean,
    var adTestingMode: Boolean,
    var isEnabledGdpr: Boolean,
    var isEnabledAdDebugger: Boolean
)
