/*
 * Saves and loads lists of similar postcards for a pair of category and postcard ids as Firestore
 * documents through BaseFireStoreRepository. Both directions build the same key from the two ids
 * alone. The stored document holds a whole PostcardsData. getSimilarPostcards gives callers only
 * its postcards list by placing an adapter callback between getData and the caller's callback.
 */
package com.dalvero.stickers.emoji.net.api.repository.postcard

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.dalvero.stickers.emoji.net.api.mappers.Mapper
import com.dalvero.stickers.emoji.net.api.repository.base.BaseFireStoreRepository
import com.dalvero.stickers.emoji.net.models.Postcard
import com.dalvero.stickers.emoji.net.models.PostcardsData
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService
import com.dalvero.stickers.emoji.services.performance.utils.PerformanceKeys
import com.dalvero.stickers.emoji.util.LoadDataInterface
import com.dalvero.stickers.emoji.util.network.NetworkState
import java.lang.reflect.Type

class FireStorePostcardRepository(
    db: FirebaseFirestore,
    performanceService: AppPerformanceService,
    logService: ActivityLogService
) : BaseFireStoreRepository<PostcardsData>(
    db,
    logService,
    performanceService,
    PerformanceKeys.FIRE_STORE_SIMILAR_POSTCARDS,
    "fire_store_similar_postcards_req_failed",
    "fire_store_similar_postcards_insert_failed",
    "similar_postcards"
) {
    fun insertSimilarPostcards(categoryId: Int, postcardId: Int, data: PostcardsData) {
        // Round-trip through JSON to get a plain map that can be stored as a document
        val typeToken: Type = object : TypeToken<LinkedTreeMap<String, Any>>() {}.type
        val o: Any = Mapper.gson.fromJson(
            Mapper.gson.toJson(data), typeToken
        )
        val dataMap = o as LinkedTreeMap<String, Any>
        val key = getSimilarPostcardsKey(categoryId, postcardId)
        // The key is also stored as a "key" field, overwriting any such field that came from
        // PostcardsData.
        dataMap["key"] = key
        insertDocument(dataMap, key)
    }

    private fun getSimilarPostcardsKey(
        categoryId: Int,
        postcardId: Int
    ): String {
        // Category 5 and postcard 42 give
        // "apiType:similar_postcards;categoryId:5;postcardId:42;appType:android;version:31", and
        // swapping the two ids gives a different key.
        return "apiType:similar_postcards;categoryId:${categoryId};postcardId:${postcardId};" +
            "appType:android;version:31"
    }

    fun getSimilarPostcards(
        categoryId: Int,
        postcardId: Int,
        callback: LoadDataInterface<List<Postcard>>
    ) {
        // The base class is typed to PostcardsData, so the document is parsed whole here and
        // narrowed to its list in the adapter below.
        getData(getSimilarPostcardsKey(categoryId, postcardId), { it ->
            Mapper.gson.fromJson(
                Mapper.gson.toJson(
                    it.data
                ), PostcardsData::class.java
            )
        }, object : LoadDataInterface<PostcardsData> {
            override fun onSuccess(data: PostcardsData) {
                // Only the postcards field of the parsed PostcardsData reaches the caller.
                callback.onSuccess(data.postcards)
            }

            override fun onFails(error: NetworkState) {
                // Errors are forwarded unchanged, with the same NetworkState.
                callback.onFails(error)
            }
        })
    }
}
