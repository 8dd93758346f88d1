/*
 * Holds the single Gson instance that the mapping extension functions share.
 */
package com.dalvero.stickers.emoji.net.api.mappers

import com.google.gson.Gson

object Mapper {
    val gson = Gson()
}
