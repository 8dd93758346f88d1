/*
 * Keeps a process-wide flag recording whether Google Mobile Ads initialization has completed.
 */
package com.norbeza.group.android.sdk.ads.networks.google

object GoogleStatus {

    private var initialized = false

    fun setInitialization(value: Boolean) {
        initialized = value
    }

    fun isInitialized() = initialized
}
