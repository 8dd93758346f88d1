/*
 * Converts between Firestore document data and Kotlin objects by turning the value into JSON with
 * the shared Gson instance and parsing it back as the target type.
 */
package com.dalvero.stickers.emoji.net.api.mappers

import com.google.common.reflect.TypeToken
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.internal.LinkedTreeMap

inline fun <reified T> DocumentSnapshot.mapDocumentSnapshotToData() : T {
    return Mapper.gson.fromJson(Mapper.gson.toJson(this.data), T::class.java)
}

fun <T : Any> T.mapDataToDocumentSnapshot(): LinkedTreeMap<String, Any> {
    // The anonymous subclass keeps the generic map type available at runtime.
    val type = object : TypeToken<LinkedTreeMap<String, Any>>() {}.type
    return Mapper.gson.fromJson(Mapper.gson.toJson(this), type)
}
