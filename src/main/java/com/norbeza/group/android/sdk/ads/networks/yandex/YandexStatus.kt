/*
 * Process-wide flag read and set by Yandex loaders; starts false until set.
 */
package com.norbeza.group.android.sdk.ads.networks.yandex

object YandexStatus {
    private var initialized = false

    fun setInitialization(value: Boolean) {
        initialized = value
    }

    fun isInitialized(): Boolean = initialized
}
