/*
 * Saves and loads the category menu list as one Firestore document through the getData and
 * insertDocument methods of BaseFireStoreRepository. Reads and writes build the same key from the
 * current app language and the remote-config "country" value, so a saved list is found again only
 * while both stay unchanged. Both directions go through PostcardCategoriesResponse, which wraps
 * the list.
 */
package com.dalvero.stickers.emoji.net.api.repository.categories

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.dalvero.stickers.emoji.net.api.mappers.Mapper
import com.dalvero.stickers.emoji.net.api.repository.base.BaseFireStoreRepository
import com.dalvero.stickers.emoji.net.models.Category
import com.dalvero.stickers.emoji.net.response.PostcardCategoriesResponse
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService
import com.dalvero.stickers.emoji.services.performance.utils.PerformanceKeys
import com.dalvero.stickers.emoji.util.LoadDataInterface
import com.dalvero.stickers.emoji.util.TranslatesUtil

class FireStoreCategoriesRepository(
    performanceService: AppPerformanceService,
    private val frcService: RemoteConfigService,
    logService: ActivityLogService,
    db: FirebaseFirestore,
) : BaseFireStoreRepository<List<Category>>(
    db,
    logService,
    performanceService,
    PerformanceKeys.FIRE_STORE_MENU_POSTCARD_CATEGORIES,
    "fire_store_categories_req_failed",
    "fire_store_categories_insert_failed",
    "categories",
) {
    fun getCategoriesMenu(callback: LoadDataInterface<List<Category>>) {
        // The document data is serialized to JSON and parsed into PostcardCategoriesResponse, and
        // the callback receives only its inner list.
        getData(getCategoriesMenuKey(), { it ->
            Mapper.gson.fromJson(
                Mapper.gson.toJson(it.data), PostcardCategoriesResponse::class.java
            ).data
        }, callback)
    }

    fun insertCategoriesMenu(data: List<Category>) {
        // Round-trip through JSON to get a plain map that can be stored as a document
        val typeToken = object : TypeToken<LinkedTreeMap<String, Any>>() {}.type
        val o: Any = Mapper.gson.fromJson(Mapper.gson.toJson(PostcardCategoriesResponse(data)), typeToken)
        val dataMap = o as LinkedTreeMap<String, Any>
        val key = getCategoriesMenuKey()
        // The key is also written into the map as a field, replacing any "key" field the
        // serialized response already had.
        dataMap["key"] = key
        insertDocument(dataMap, key)
    }

    private fun getCategoriesMenuKey(): String {
        // With language "en" and country "US" this gives
        // "apiType:categoriesMenu;lang:en;country:US;appType:android;version:31".
        return "apiType:categoriesMenu;lang:${TranslatesUtil.getAppLang()};country:${
            frcService.getStringValue(
                "country"
            )
        };appType:android;version:31"
    }
}
