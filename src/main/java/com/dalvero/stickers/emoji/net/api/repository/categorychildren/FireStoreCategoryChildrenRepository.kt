/*
 * Saves and loads the child categories of one category, keyed by its full slug, as a Firestore
 * document through the getData and insertDocument methods of BaseFireStoreRepository. Writes wrap
 * the list as CategoryChildrenRes(CategoryChild(data)) and reads unwrap data.children, so these
 * two wrappings must stay mirror images of each other. Unlike the menu key, this key has no
 * language or country part.
 */
package com.dalvero.stickers.emoji.net.api.repository.categorychildren

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.dalvero.stickers.emoji.net.api.mappers.Mapper
import com.dalvero.stickers.emoji.net.api.repository.base.BaseFireStoreRepository
import com.dalvero.stickers.emoji.net.models.CategoryChild
import com.dalvero.stickers.emoji.net.response.CategoryChildrenRes
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService
import com.dalvero.stickers.emoji.services.performance.utils.PerformanceKeys
import com.dalvero.stickers.emoji.util.LoadDataInterface
import java.lang.reflect.Type

class FireStoreCategoryChildrenRepository(
    performanceService: AppPerformanceService,
    logService: ActivityLogService,
    db: FirebaseFirestore
) : BaseFireStoreRepository<List<CategoryChild>>(
    db,
    logService,
    performanceService,
    PerformanceKeys.FIRE_STORE_CATEGORY_CHILDREN,
    "fire_store_category_children_req_failed",
    "fire_store_category_children_insert_failed",
    "categories"
) {
    fun get(fullSlug: String, callback: LoadDataInterface<List<CategoryChild>>) {
        // The document data is serialized to JSON and parsed into CategoryChildrenRes, and only
        // its children list is passed to the callback.
        getData(getKey(fullSlug), { it ->
            Mapper.gson.fromJson(
                Mapper.gson.toJson(it.data), CategoryChildrenRes::class.java
            ).data.children
        }, callback)
    }

    fun insert(fullSlug: String, data: List<CategoryChild>) {
        // Round-trip through JSON to get a plain map that can be stored as a document
        val typeToken: Type = object : TypeToken<LinkedTreeMap<String, Any>>() {}.type
        val o: Any = Mapper.gson.fromJson(
            Mapper.gson.toJson(CategoryChildrenRes(CategoryChild(data))), typeToken
        )
        val dataMap = o as LinkedTreeMap<String, Any>
        val key = getKey(fullSlug)
        // The stored map carries its own key as a "key" field, overwriting any field of that name.
        dataMap["key"] = key
        insertDocument(dataMap, key)
    }

    private fun getKey(fullSlug: String): String {
        // For fullSlug "cards/birthday" this gives
        // "apiType:categoryChildren;fullSlug:cards/birthday;appType:android;version:31", with the
        // slug inserted as is.
        return "apiType:categoryChildren;fullSlug:$fullSlug;appType:android;version:31"
    }
}
