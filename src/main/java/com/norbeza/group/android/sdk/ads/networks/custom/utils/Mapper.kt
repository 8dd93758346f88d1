/*
 * Holds one Gson instance that JSON parsing here reuses instead of creating a new one.
 */
package com.norbeza.group.android.sdk.ads.networks.custom.utils

import com.google.gson.Gson

internal object Mapper {
    val gson = Gson()
}
