package com.norbeza.group.android.sdk.ads.core.dto

import android.content.Context
import android.content.pm.PackageManager

import com.norbeza.group.android.sdk.ads.core.utils.AdIndexPreferences
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.OOKNativeAd

/**
 * The OOK group's own ads, parsed from a slot's properties ({"ads": [...]}). key names the
 * placement whose rotation index is kept in AdIndexPreferences.
 */
data class CustomAdsDTO(val ads: List<CustomAdDTO>?) {
    var key: String? = null

    @Transient
    private var lastRotation = 0L

    /**
     * Picks the ad to show, skipping ads whose app is installed; null when none is left.
     * A position (index != -1) found in adIndexes keeps the ad it was given. Otherwise the ad at
     * the saved index of key is taken and the saved index moves past it; with the timer on it
     * moves at most once per OOKNativeAd.TIMER_LIMIT.
     */
    fun getAd(
        context: Context,
        isEnableTimer: Boolean = false,
        index: Int,
        adIndexes: MutableMap<Int, Int>
    ): CustomAdDTO? {
        val list = ads ?: return null
        if (list.isEmpty()) return null
        if (index != -1) {
            adIndexes[index]?.let { list.getOrNull(it) }
                ?.takeIf { !isInstalled(context, it.appId) }
                ?.let { return it }
        }
        val prefKey = key.orEmpty()
        val start = AdIndexPreferences.getCurrentIndex(context, prefKey)
        for (step in list.indices) {
            val i = (start + step) % list.size
            if (isInstalled(context, list[i].appId)) continue
            if (index != -1) adIndexes[index] = i
            val now = System.currentTimeMillis()
            if (!isEnableTimer || lastRotation == 0L || now - lastRotation >= OOKNativeAd.TIMER_LIMIT) {
                lastRotation = now
                AdIndexPreferences.saveCurrentIndex(context, prefKey, (i + 1) % list.size)
            }
            return list[i]
        }
        return null
    }

    private fun isInstalled(context: Context, appId: String?): Boolean {
        if (appId.isNullOrBlank()) return false
        return try {
            context.packageManager.getPackageInfo(appId, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
