package com.dalvero.stickers.emoji

import android.content.Context
import android.util.Log

/** Process-wide app state and the developer overrides (all off in release builds). */
object MainConfigs {

    private const val DEV_MODE = false
    private const val APP_CONFIGS = "APP_CONFIGS"
    private const val AD_CONFIGS = "AD_CONFIGS"

    private var envConfig = EnvConfig()
    private val devAppConfigs = HashMap<String, String>()
    private val devAdConfigs = HashMap<String, String>()
    private var backPressed = false

    /** Canonical name of the fragment on screen, or null before the first one. */
    @JvmStatic
    var currentFragment: String? = null

    @JvmStatic
    var currentRoot: String? = null

    /** Null until ConfigUtil has read it. */
    @JvmStatic
    var androidId: String? = null

    @JvmStatic
    fun isDevMode(): Boolean = DEV_MODE

    @JvmStatic
    fun isBackPressed(): Boolean = backPressed

    @JvmStatic
    fun setIsBackPressed(value: Boolean) {
        backPressed = value
    }

    @JvmStatic
    fun getEnvConfig(): EnvConfig = envConfig

    @JvmStatic
    fun getDevStrAppConfigVal(key: String): String? = if (DEV_MODE) devAppConfigs[key] else null

    @JvmStatic
    fun getDevStrAdVal(key: String): String? = if (DEV_MODE) devAdConfigs[key] else null

    @JvmStatic
    fun getDevBooleanAppConfigVal(key: String): Boolean =
        getDevStrAppConfigVal(key)?.toBoolean() ?: false

    /** Reads the env switches from the SharedPreferences file [prefsName] (dev mode only). */
    @JvmStatic
    fun setEnvConfigsForDevelopment(context: Context, prefsName: String, enabled: Boolean) {
        if (!DEV_MODE || !enabled) return
        val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        envConfig = EnvConfig(
            prefs.getBoolean("ook_logs_enabled", false),
            prefs.getBoolean("failed_ads_enabled", false)
        )
    }

    /** Loads app and ad config overrides from their SharedPreferences files (dev mode only). */
    @JvmStatic
    fun setAppConfigsForDevelopment(context: Context) {
        if (!DEV_MODE) return
        load(context, APP_CONFIGS, devAppConfigs)
        load(context, AD_CONFIGS, devAdConfigs)
    }

    /** Logs the install's id for A/B test targeting (dev mode only; no messaging service here). */
    @JvmStatic
    fun subscribeOnFirebaseMessagingGetTokenForTesting(context: Context, enabled: Boolean) {
        if (DEV_MODE && enabled) Log.d("MainConfigs", "testing id: $androidId (${context.packageName})")
    }

    private fun load(context: Context, name: String, into: MutableMap<String, String>) {
        into.clear()
        context.getSharedPreferences(name, Context.MODE_PRIVATE).all.forEach { (k, v) ->
            if (v != null) into[k] = v.toString()
        }
    }
}

class EnvConfig(val isOokLogsEnabled: Boolean = false, val isFailedAdsEnabled: Boolean = false)
