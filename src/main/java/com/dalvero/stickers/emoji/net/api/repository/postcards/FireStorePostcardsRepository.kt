/*
 * Loads and stores cached pages of postcards and the home slider menu in Firestore, through
 * BaseFireStoreRepository's getData and insertDocument. Each document key is a semicolon-separated
 * string. It is built from the screen named in MainConfigs.currentFragment, the app language, the
 * remote-config country and a page number. One instance serves both postcards and the slider, so
 * each public method first rewrites the inherited table, performance key and error tags it needs.
 * Page counters travel as one-element IntArrays that the success callback advances, and insert
 * relies on that advance.
 */
package com.dalvero.stickers.emoji.net.api.repository.postcards

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.dalvero.stickers.emoji.MainConfigs
import com.dalvero.stickers.emoji.net.api.mappers.Mapper
import com.dalvero.stickers.emoji.net.api.repository.base.BaseFireStoreRepository
import com.dalvero.stickers.emoji.net.models.PostcardsData
import com.dalvero.stickers.emoji.net.response.StickersSliderResponse
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService
import com.dalvero.stickers.emoji.services.performance.utils.PerformanceKeys
import com.dalvero.stickers.emoji.util.LoadDataInterface
import com.dalvero.stickers.emoji.util.PageUtil
import com.dalvero.stickers.emoji.util.TranslatesUtil
import com.dalvero.stickers.emoji.util.date.DateUtils
import com.dalvero.stickers.emoji.util.network.NetworkState
import com.dalvero.stickers.emoji.util.network.State

class FireStorePostcardsRepository(
    performanceService: AppPerformanceService,
    private val frcService: RemoteConfigService,
    logService: ActivityLogService,
    db: FirebaseFirestore
) :
    BaseFireStoreRepository<PostcardsData>(
        db,
        logService,
        performanceService,
        PerformanceKeys.FIRE_STORE_HOME_POSTCARDS,
        "fire_store_postcards_req_failed",
        "fire_store_postcards_insert_failed",
        "home_slider"
    ) {
    /**
     * Takes one-element arrays so the caller sees the page counter and the total page count change
     * after a successful load. page[0] is the page requested now.
     */
    fun getPostcards(
        totalPages: IntArray,
        page: IntArray,
        fullSlug: String?,
        callback: LoadDataInterface<PostcardsData>
    ) {
        val finalKey = getPostCardsKey(fullSlug, page[0])
        // An empty key means the current screen is neither the animations screen nor the category
        // list screen. The load is then reported as skipped, and no table or tag is changed.
        if (finalKey == "") {
            callback.onFails(
                NetworkState(
                    State.SKIP
                )
            )
            return
        }
        // The same instance also serves the slider, which switches the table, performance key and
        // error tags, so they are set again on every call.
        table = getTableByKey()
        performanceKey = getEvent(fullSlug)
        errorTag = "fire_store_postcards_req_failed"
        // The mapper turns the document's data map into JSON and parses it back as PostcardsData,
        // so the field names in the stored map must match that class.
        getData(
            finalKey,
            mapper = {
                val json = Mapper.gson.toJson(it.data)
                Mapper.gson.fromJson(json, PostcardsData::class.java)
            },
            object : LoadDataInterface<PostcardsData> {
                override fun onSuccess(data: PostcardsData) {
                    // Pre-increment: a request for page 0 sets both page[0] and data.page to 1, so
                    // the next call asks for page 1.
                    data.page = (++page[0])
                    totalPages[0] = data.totalPages
                    callback.onSuccess(data)
                }

                override fun onFails(error: NetworkState) {
                    callback.onFails(error)
                }
            })
    }

    private fun getEvent(fullSlug: String?): PerformanceKeys {
        // && binds tighter than ||. The home key is used when there is no slug outside the
        // category list, or on the animations screen whatever the slug. For example, a slug on the
        // category list screen gives the category key.
        if ((fullSlug == null) && !PageUtil.isCategoryPostcardsListFragment() || PageUtil.isAnimationFragment()) {
            return PerformanceKeys.FIRE_STORE_HOME_POSTCARDS
        }
        return PerformanceKeys.FIRE_STORE_CATEGORY_POSTCARDS
    }

    fun insert(page: IntArray, fullSlug: String?, data: PostcardsData) {
        // Nothing is written for a null or empty postcard list.
        if (data.postcards.isNullOrEmpty()) return
        table = getTableByKey()
        insertErrorTag = "fire_store_postcards_insert_failed"
        val json = Mapper.gson.toJson(data)
        val map = Mapper.gson.fromJson<LinkedTreeMap<String, Any>>(
            json,
            object : TypeToken<LinkedTreeMap<String, Any>>() {}.type
        )
        // page[0] was already advanced by the success callback in getPostcards, so subtracting one
        // rebuilds the key of the page just loaded. After loading page 0, page[0] is 1 and the
        // document is stored under page:0.
        val key = getPostCardsKey(fullSlug, page[0] - 1)
        // The key and page number are stored inside the document as well as being used as its id.
        map["key"] = key
        map["page"] = page[0] - 1
        insertDocument(map, key)
    }

    private fun getPostCardsKey(fullSlug: String?, page: Int): String {
        val lang = TranslatesUtil.getAppLang()
        val country = frcService.getStringValue("country")
        // The animations key carries today's date and the two-digit hour, so it changes every hour
        // and earlier documents stop matching. The category key has no date. A null fullSlug is
        // written into the template as the text null.
        return when (MainConfigs.currentFragment) {
            "com.dalvero.stickers.emoji.screens.animations.AnimationsFragment" -> {
                "apiType:home;lang:$lang;date:${DateUtils.getDate()};hour:${
                    DateUtils.getTime(
                        "HH"
                    )
                };page:${page};country:${country};appType:android;version:31"
            }
            "com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryPostcardListFragment" -> {
                "apiType:category_postcards;fullSlug:${fullSlug};lang:${lang};page:${page};country:${country};appType:android;version:31"
            }
            else -> ""
        }
    }

    /**
     * Chooses the collection from the current screen. Any screen other than the category list or
     * the detail screen falls back to home_postcards.
     */
    private fun getTableByKey(): String {
        return when (MainConfigs.currentFragment) {
            "com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryPostcardListFragment" -> {
                "category_postcards"
            }
            "com.dalvero.stickers.emoji.screens.detail.DetailFragment" -> {
                "postcard_detail"
            }
            else -> {
                "home_postcards"
            }
        }
    }

    /**
     * Slider documents are parsed with the same shape as postcard pages. Only their postcards list
     * is passed on, wrapped in StickersSliderResponse.
     */
    fun getSliderMenu(callback: LoadDataInterface<StickersSliderResponse>) {
        table = "home_slider"
        performanceKey = PerformanceKeys.FIRE_STORE_SLIDER_POSTCARD_CATEGORIES
        errorTag = "fire_store_slider_postcards_req_failed"
        insertErrorTag = "fire_store_slider_postcards_insert_failed"
        getData(
            getSliderMenuKey(),
            mapper = {
                val json = Mapper.gson.toJson(it.data)
                Mapper.gson.fromJson(json, PostcardsData::class.java)
            },
            object : LoadDataInterface<PostcardsData> {
                override fun onSuccess(data: PostcardsData) {
                    callback.onSuccess(StickersSliderResponse(data.postcards))
                }

                override fun onFails(error: NetworkState) {
                    callback.onFails(error)
                }
            }
        )
    }

    private fun getSliderMenuKey(): String {
        // There is no page, date or slug here, so there is one slider document per language and
        // country.
        return "apiType:homeSlider;lang:${TranslatesUtil.getAppLang()};country:${
            frcService.getStringValue(
                "country"
            )
        };appType:android;version:31"
    }

    fun insertSliderMenu(data: PostcardsData) {
        val json = Mapper.gson.toJson(data)
        val map = Mapper.gson.fromJson<LinkedTreeMap<String, Any>>(
            json,
            object : TypeToken<LinkedTreeMap<String, Any>>() {}.type
        )
        val key = getSliderMenuKey()
        map["key"] = key
        // The slider table and tags are set just before insertDocument, so the write does not go
        // to whatever table a postcards call left behind.
        table = "home_slider"
        performanceKey = PerformanceKeys.FIRE_STORE_SLIDER_POSTCARD_CATEGORIES
        errorTag = "fire_store_slider_postcards_req_failed"
        insertErrorTag = "fire_store_slider_postcards_insert_failed"
        insertDocument(map, key)
    }
}
