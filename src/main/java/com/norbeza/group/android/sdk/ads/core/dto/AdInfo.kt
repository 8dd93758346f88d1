package com.norbeza.group.android.sdk.ads.core.dto

/**
 * Carried by every ad callback. mediationMode names the network that served a mediated (MAX) ad.
 */
data class AdInfo(
    var mode: String,
    var mediationMode: String? = null,
    var slot: String,
    var loadIndex: Int = 0
)
