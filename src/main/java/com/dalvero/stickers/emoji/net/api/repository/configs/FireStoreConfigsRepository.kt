/*
 * Saves and loads the app ConfigData as a Firestore document through the getData and
 * insertDocument methods of BaseFireStoreRepository. The key joins the app language, the current
 * date, the current hour and the remote-config "country", so a saved config is read back only
 * within the same hour of the same date for the same language and country. Once the hour changes,
 * get looks up a new key. Reads and writes use ConfigData directly, with no wrapper.
 */
package com.dalvero.stickers.emoji.net.api.repository.configs

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.dalvero.stickers.emoji.net.api.mappers.Mapper
import com.dalvero.stickers.emoji.net.api.repository.base.BaseFireStoreRepository
import com.dalvero.stickers.emoji.net.models.adsmodel.ConfigData
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService
import com.dalvero.stickers.emoji.services.performance.utils.PerformanceKeys
import com.dalvero.stickers.emoji.util.LoadDataInterface
import com.dalvero.stickers.emoji.util.TranslatesUtil
import com.dalvero.stickers.emoji.util.date.DateUtils
import java.lang.reflect.Type

class FireStoreConfigsRepository(
    performanceService: AppPerformanceService,
    db: FirebaseFirestore,
    private val frcService: RemoteConfigService,
    logService: ActivityLogService,
) : BaseFireStoreRepository<ConfigData>(
    db,
    logService,
    performanceService,
    PerformanceKeys.FIRE_STORE_CONFIGS_RESPONSE,
    "fire_store_configs_req_failed",
    "fire_store_configs_insert_failed",
    "configs",
) {
    fun get(callback: LoadDataInterface<ConfigData>) {
        // The document data is turned back into ConfigData by serializing it to JSON and parsing
        // that JSON.
        getData(getKey(), { it ->
            Mapper.gson.fromJson(Mapper.gson.toJson(it.data), ConfigData::class.java)
        }, callback)
    }

    fun insert(data: ConfigData) {
        // Round-trip through JSON to get a plain map that can be stored as a document
        val typeToken: Type = object : TypeToken<LinkedTreeMap<String, Any>>() {}.type
        val o: Any = Mapper.gson.fromJson(
            Mapper.gson.toJson(data), typeToken
        )
        val dataMap = o as LinkedTreeMap<String, Any>
        val key = getKey()
        // Adds the key to the stored fields, replacing any "key" already present in the serialized
        // ConfigData.
        dataMap["key"] = key
        insertDocument(dataMap, key)
    }

    private fun getKey(): String {
        // The date and hour are read on every call, so a get and an insert made in different hours
        // build different keys and do not meet.
        return "apiType:configs;lang:${TranslatesUtil.getAppLang()};date:${DateUtils.getDate()};hour:${
            DateUtils.getTime(
                "HH"
            )
        };country:${
            frcService.getStringValue(
                "country"
            )
        };appType:android;version:31"
    }
}
