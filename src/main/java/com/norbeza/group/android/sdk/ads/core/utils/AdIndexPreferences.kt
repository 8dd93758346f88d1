package com.norbeza.group.android.sdk.ads.core.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Utility object for managing and persisting ad index states in SharedPreferences.
 *
 * This class provides methods to save, retrieve, and initialize ad index states associated with specific keys.
 */
object AdIndexPreferences {
    private const val PREFS_NAME = "ook_ad_index_prefs"
    /**
     * Each caller key is stored as "ad_index_" + key, so key "home" lives under "ad_index_home".
     */
    private const val KEY_PREFIX = "ad_index_"

    private fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun saveCurrentIndex(context: Context, key: String, index: Int) {
        getPreferences(context).edit {
            putInt(KEY_PREFIX + key, index)
        }
    }

    /**
     * Returns 0 when no index has been saved for this key.
     */
    fun getCurrentIndex(context: Context, key: String): Int {
        return getPreferences(context).getInt(KEY_PREFIX + key, 0)
    }

    /**
     * Every requested key appears in the result, and keys with no saved value map to 0.
     */
    fun initializeCurrentIndex(context: Context, keys: Set<String>): Map<String, Int> {
        val index = mutableMapOf<String, Int>()

        val sharedPreferences = getPreferences(context)

        for (key in keys) {
            index[key] = sharedPreferences.getInt(KEY_PREFIX + key, 0)
        }

        return index
    }


    /**
     * Removes every entry in this preferences file, covering all keys at once.
     */
    fun clearAllIndexes(context: Context) {
        getPreferences(context).edit { clear() }
    }

}
