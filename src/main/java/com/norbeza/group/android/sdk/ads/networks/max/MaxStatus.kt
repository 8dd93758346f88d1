/*
 * Keeps shared flags for the ad network's initialization: one marks it as in progress, the other
 * marks it as done and only ever becomes true.
 */
package com.norbeza.group.android.sdk.ads.networks.max

object MaxStatus {

    private var initIsRunning: Boolean = false
    private var alreadyInitialized = false

    var isInitializationRunning: Boolean
        get() = initIsRunning
        set(value) {
            initIsRunning = value
        }

    val isAlreadyInitialized: Boolean
        get() = alreadyInitialized

    fun setAsAlreadyInitialized() {
        alreadyInitialized = true
    }

}
