/*
 * Reads and writes paged sticker-pack data in Firestore through BaseFireStoreRepository. Its
 * table, performance key and error tags are fixed once in the constructor and never changed here.
 * Keys combine the page number and app language, with no country or screen, unlike the postcards
 * keys. The page counter is a one-element array that each successful read advances, and
 * insertStickerPacks expects that advanced value.
 */
package com.dalvero.stickers.emoji.net.api.repository.stickers

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.dalvero.stickers.emoji.net.api.mappers.Mapper
import com.dalvero.stickers.emoji.net.api.repository.base.BaseFireStoreRepository
import com.dalvero.stickers.emoji.net.models.stickers.StickersData
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService
import com.dalvero.stickers.emoji.services.performance.utils.PerformanceKeys
import com.dalvero.stickers.emoji.util.LoadDataInterface
import com.dalvero.stickers.emoji.util.TranslatesUtil
import com.dalvero.stickers.emoji.util.network.NetworkState

class FireStoreStickersRepository(
    db: FirebaseFirestore,
    performanceService: AppPerformanceService,
    logService: ActivityLogService
) : BaseFireStoreRepository<StickersData>(
    db,
    logService,
    performanceService,
    PerformanceKeys.FIRE_STORE_STICKER_PACKS,
    "fire_store_sticker_packs_req_failed",
    "fire_store_sticker_packs_insert_failed",
    "sticker_packs"
) {
    fun getStickerPacks(
        currentPage: IntArray,
        totalPages: IntArray,
        callback: LoadDataInterface<StickersData>
    ) {
        // The mapper turns the document data into JSON and parses it back as StickersData, so the
        // stored field names must match that class.
        getData(
            getStickersKey(currentPage[0]),
            mapper = {
                val json = Mapper.gson.toJson(it.data)
                Mapper.gson.fromJson(json, StickersData::class.java)
            },
            object : LoadDataInterface<StickersData> {
                override fun onSuccess(data: StickersData) {
                    // Loading page 2 leaves currentPage[0] and data.page at 3, and totalPages[0]
                    // takes the count stored in the document.
                    data.page = (++currentPage[0])
                    totalPages[0] = data.totalPages
                    callback.onSuccess(data)
                }

                override fun onFails(error: NetworkState) {
                    callback.onFails(error)
                }
            })
    }

    fun insertStickerPacks(page: Int, stickerPacks: StickersData) {
        val json = Mapper.gson.toJson(stickerPacks)
        val map = Mapper.gson.fromJson<LinkedTreeMap<String, Any>>(
            json,
            object : TypeToken<LinkedTreeMap<String, Any>>() {}.type
        )
        // page is the already advanced counter, so a page of 3 stores the document under the key
        // for page 2, the page actually fetched.
        val key = getStickersKey(page - 1)
        map["key"] = key
        insertDocument(map, key)
    }

    private fun getStickersKey(page: Int): String {
        return "apiType:stickers;page:${page};lang:${TranslatesUtil.getAppLang()};appType:android;version:31"
    }
}
