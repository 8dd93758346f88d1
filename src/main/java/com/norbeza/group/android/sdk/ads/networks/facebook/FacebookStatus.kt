/*
 * Holds one process-wide initialization flag. It stays false until setInitialization changes it,
 * and isInitialized reads it back.
 */
package com.norbeza.group.android.sdk.ads.networks.facebook

object FacebookStatus {
    private var initialized: Boolean = false

    fun setInitialization(value: Boolean) {
        initialized = value
    }

    fun isInitialized(): Boolean = initialized
}
