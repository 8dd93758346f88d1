/*
 * Answers Flutter method-channel calls, with mode choosing which set of method names this handler
 * accepts: 0 reports link bandwidth, 1 reads counters from older SharedPreferences files, 2
 * returns launch configuration JSON, 3 shares files and text through intents, and any other value
 * handles sticker-pack storage and the hand-off to the package com.whatsapp. Each call is answered
 * through its MethodChannel.Result, mostly on the calling thread. Some sticker queries answer from
 * activity.executor, and openWhatsApp parks its result in activity.pendingResult. File shares turn
 * paths into content URIs through the app's FileProvider authority, and every intent launch goes
 * through the two companion wrappers, which log before starting the activity.
 */
package app.channel

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.content.FileProvider

import com.safedk.android.utils.Logger
import com.dalvero.stickers.emoji.screens.main.MainActivity

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import stickerpacks.StickerPackRepository

/**
 * One instance serves one channel. Mode is fixed at construction, so a method name sent to the
 * wrong mode's channel gets notImplemented and is never run.
 */
class ChannelHandler(val activity: MainActivity, val mode: Int) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (mode) {
            // Reads the active network's capabilities. A missing ConnectivityManager, no active
            // network or no capabilities all collapse to null through the safe calls, so Dart
            // receives null rather than an error.
            0 -> if (call.method == "getLinkDownstreamBandwidthKbps") {
                try {
                    val cm = activity.applicationContext
                        .getSystemService(android.content.Context.CONNECTIVITY_SERVICE)
                        as? android.net.ConnectivityManager
                    val nc = cm?.getNetworkCapabilities(cm.activeNetwork)
                    result.success(nc?.linkDownstreamBandwidthKbps)
                } catch (e: Exception) {
                    android.util.Log.w("NetworkState", "getLinkDownstreamBandwidthKbps failed: ${e.message}")
                    // Any exception is also reported as null, so the caller cannot tell a failure
                    // apart from unknown bandwidth.
                    result.success(null)
                }
            } else result.notImplemented()

            1 -> if (call.method == "readCardappCounters") {
                // The map is filled key by key. Keys from a preference file that threw while being
                // read are absent from the reply. Keys missing from a file that opened get the
                // defaults below: 0, 0L or the empty string.
                val out = HashMap<String, Any?>()
                try {
                    val p = activity.applicationContext
                        .getSharedPreferences("cardapp", android.content.Context.MODE_PRIVATE)
                    out["actualAppEnters"] = p.getInt("actual_app_enters", 0)
                    out["actualSentPostcards"] = p.getInt("actual_send_postcards", 0)
                    out["laterButtonClicked"] = p.getInt("later_button_clicked", 0)
                    out["expectedAppEnters"] = p.getInt("expected_app_enters", 0)
                    out["appRatePopupDate"] = p.getLong("app_rate_popup_date_key", 0L)
                    // getString can only return null here if the stored value is null, and the
                    // elvis turns that into an empty string as well.
                    out["appSettingsLang"] = p.getString("APP_SETTINGS_LANG", "") ?: ""
                } catch (e: Exception) {
                    android.util.Log.w("LegacyPrefs", "read cardapp failed: ${e.message}")
                }
                // Each preference file is read in its own try block, so a failure in one file
                // still lets the other files' values reach the reply.
                try {
                    val p = activity.applicationContext
                        .getSharedPreferences("pref_notifications_permissions_popup", android.content.Context.MODE_PRIVATE)
                    out["notifDisplayedCount"] = p.getInt("displayed_count", 0)
                    // The key is the notification-permission name itself. If that key was never
                    // written, the value reported is true.
                    out["notifIsFirstTime"] = p.getBoolean(
                        android.Manifest.permission.POST_NOTIFICATIONS, true,
                    )
                } catch (e: Exception) {
                    android.util.Log.w("LegacyPrefs", "read notif popup failed: ${e.message}")
                }
                try {
                    val p = activity.applicationContext
                        .getSharedPreferences("AddStickersPrefKey", android.content.Context.MODE_PRIVATE)
                    // A count stored under openPackPrefName. It reads as 0 when the key is absent.
                    out["addedFreeStickersPacks"] = p.getInt("openPackPrefName", 0)
                } catch (e: Exception) {
                    android.util.Log.w("LegacyPrefs", "read AddStickersPrefKey failed: ${e.message}")
                }
                result.success(out)
            } else result.notImplemented()

            2 -> if (call.method == "getLaunchConfigs") {
                // Both values come from the activity's configuration names. The prefs file is
                // opened on the activity, not the application context.
                val prefs = activity.getSharedPreferences(activity.configsPrefsName, android.content.Context.MODE_PRIVATE)
                val envFromIntent = activity.intent?.getStringExtra(activity.envConfigsOpenExtraKey)
                val appFromIntent = activity.intent?.getStringExtra(activity.adConfigsExtraKey)
                // An extra on the launching intent wins over the stored copy. An empty extra
                // counts as absent. For example, an extra of "" with a stored value set yields the
                // stored value, while a non-empty extra is used even if prefs hold something else.
                val envJson = if (!envFromIntent.isNullOrEmpty()) envFromIntent else prefs.getString(activity.envConfigsPrefsKey, null)
                val appJson = if (!appFromIntent.isNullOrEmpty()) appFromIntent else prefs.getString(activity.adConfigsPrefsKey, null)
                // A null from both sources becomes "", so Dart always receives two strings and
                // never null.
                val payload = hashMapOf(
                    "envJson" to (envJson ?: ""),
                    "appJson" to (appJson ?: ""),
                )
                // Only the string lengths are logged, not the JSON itself.
                android.util.Log.d("Configurator", "getLaunchConfigs env=${payload["envJson"]?.length ?: 0}B app=${payload["appJson"]?.length ?: 0}B")
                result.success(payload)
            } else result.notImplemented()

            3 -> {
                when (call.method) {
            "shareWithChooser" -> {
                val filePath = call.argument<String>("filePath")
                val mimeType = call.argument<String>("mimeType") ?: "image/*"
                val text = call.argument<String>("text") ?: ""
                android.util.Log.d("ShareDebug", "shareWithChooser filePath=$filePath mimeType=$mimeType")
                try {
                    val intent: Intent
                    if (filePath != null) {
                        val file = java.io.File(filePath)
                        // The authority is the package name plus .flutter.share_provider. The file
                        // must lie under a path configured for that provider, otherwise this
                        // throws and the call answers SHARE_ERROR.
                        val uri = FileProvider.getUriForFile(
                            activity,
                            activity.applicationContext.packageName + ".flutter.share_provider",
                            file
                        )
                        intent = Intent(Intent.ACTION_SEND).apply {
                            type = mimeType
                            putExtra(Intent.EXTRA_STREAM, uri)
                            // Lets whichever app the user picks read the content URI without
                            // holding storage access itself.
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                    } else {
                        // Without a filePath the share falls back to plain text, using an empty
                        // string when no text argument was sent.
                        intent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, text)
                        }
                    }
                    android.util.Log.d("ShareDebug", "shareWithChooser startActivity")
                    // The chooser has no title. Success only means the chooser was started, not
                    // that the user completed a share.
                    safedk_Context_startActivity(
                        activity,
                        Intent.createChooser(intent, null)
                    )
                    android.util.Log.d("ShareDebug", "shareWithChooser success")
                    result.success(true)
                } catch (e: Exception) {
                    android.util.Log.e("ShareDebug", "shareWithChooser error: ${e.message}")
                    result.error("SHARE_ERROR", e.message, null)
                }
            }
            "shareTextTo" -> {
                val text = call.argument<String>("text")
                val packageName = call.argument<String>("packageName")
                // Both arguments are required. Either one missing answers INVALID_ARGS without
                // starting anything.
                if (text != null && packageName != null) {
                    try {
                        val intent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, text)
                            // Restricting to one package makes startActivity throw
                            // ActivityNotFoundException when that package cannot take ACTION_SEND,
                            // which maps to APP_NOT_FOUND.
                            setPackage(packageName)
                        }
                        safedk_Context_startActivity(activity, intent)
                        result.success(true)
                    } catch (e: android.content.ActivityNotFoundException) {
                        result.error("APP_NOT_FOUND", "App not installed: $packageName", null)
                    } catch (e: Exception) {
                        result.error("SHARE_ERROR", e.message, null)
                    }
                } else {
                    result.error("INVALID_ARGS", "Missing text or packageName", null)
                }
            }
            "shareFileViaSms" -> {
                val filePath = call.argument<String>("filePath")
                val mimeType = call.argument<String>("mimeType") ?: "image/jpeg"
                if (filePath != null) {
                    try {
                        val file = java.io.File(filePath)
                        val uri = FileProvider.getUriForFile(
                            activity,
                            activity.applicationContext.packageName + ".flutter.share_provider",
                            file
                        )
                        // getDefaultSmsPackage can return null, for example when no default SMS
                        // app is set. The intent is then left unrestricted and any ACTION_SEND
                        // handler may receive it.
                        val smsPkg = android.provider.Telephony.Sms.getDefaultSmsPackage(activity.applicationContext)
                        smsPkg?.let {
                            // The explicit grant to the SMS package is added on top of the intent
                            // flag, and only when a default SMS package is known.
                            activity.grantUriPermission(it, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        val intent = Intent(Intent.ACTION_SEND).apply {
                            type = mimeType
                            putExtra(Intent.EXTRA_STREAM, uri)
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            if (smsPkg != null) setPackage(smsPkg)
                        }
                        safedk_Context_startActivity(activity, intent)
                        result.success(true)
                    } catch (e: android.content.ActivityNotFoundException) {
                        result.error("APP_NOT_FOUND", "No SMS app found", null)
                    } catch (e: Exception) {
                        result.error("SHARE_ERROR", e.message, null)
                    }
                } else {
                    result.error("INVALID_ARGS", "Missing filePath", null)
                }
            }
            "shareTextViaSms" -> {
                val text = call.argument<String>("text")
                if (text != null) {
                    try {
                        // The same null handling as the file case applies: with no default SMS
                        // package, the text intent goes to any matching handler.
                        val smsPkg = android.provider.Telephony.Sms.getDefaultSmsPackage(activity.applicationContext)
                        val intent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, text)
                            if (smsPkg != null) setPackage(smsPkg)
                        }
                        safedk_Context_startActivity(activity, intent)
                        result.success(true)
                    } catch (e: android.content.ActivityNotFoundException) {
                        result.error("APP_NOT_FOUND", "No SMS app found", null)
                    } catch (e: Exception) {
                        result.error("SHARE_ERROR", e.message, null)
                    }
                } else {
                    result.error("INVALID_ARGS", "Missing text", null)
                }
            }
            "isPackageInstalled" -> {
                val packageName = call.argument<String>("packageName")
                if (packageName != null) {
                    // The returned PackageInfo is discarded. Only whether the lookup throws
                    // NameNotFoundException decides the answer, true or false.
                    val installed = try {
                        // On API 33 and later the lookup takes PackageInfoFlags. Older versions use
                        // the deprecated int-flags getPackageInfo.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                            activity.packageManager.getPackageInfo(packageName, android.content.pm.PackageManager.PackageInfoFlags.of(0))
                        } else {
                            @Suppress("DEPRECATION")
                            activity.packageManager.getPackageInfo(packageName, 0)
                        }
                        true
                    } catch (_: android.content.pm.PackageManager.NameNotFoundException) {
                        false
                    }
                    result.success(installed)
                } else {
                    result.error("INVALID_ARGS", "Missing packageName", null)
                }
            }
            "shareFileTo" -> {
                val filePath = call.argument<String>("filePath")
                val packageName = call.argument<String>("packageName")
                val mimeType = call.argument<String>("mimeType") ?: "image/*"
                if (filePath != null && packageName != null) {
                    try {
                        val file = java.io.File(filePath)
                        val uri = FileProvider.getUriForFile(
                            activity,
                            activity.applicationContext.packageName + ".flutter.share_provider",
                            file
                        )
                        // The URI permission is granted to the named package before launch, in
                        // addition to the FLAG_GRANT_READ_URI_PERMISSION on the intent.
                        activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        val intent = Intent(Intent.ACTION_SEND).apply {
                            type = mimeType
                            putExtra(Intent.EXTRA_STREAM, uri)
                            // The URI is carried both as EXTRA_STREAM and as the intent data, with
                            // the same MIME type.
                            setDataAndType(uri, mimeType)
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            // Targeting a package that is not installed, or that has no matching
                            // handler, raises ActivityNotFoundException, which answers
                            // APP_NOT_FOUND.
                            setPackage(packageName)
                        }
                        safedk_Context_startActivity(activity, intent)
                        result.success(true)
                    } catch (e: android.content.ActivityNotFoundException) {
                        result.error("APP_NOT_FOUND", "App not installed: $packageName", null)
                    } catch (e: Exception) {
                        result.error("SHARE_ERROR", e.message, null)
                    }
                } else {
                    result.error("INVALID_ARGS", "Missing filePath or packageName", null)
                }
            }
            else -> result.notImplemented()
        }
            }

            else -> {
                when (call.method) {
            "isWhatsAppInstalled" -> {
                // The lookup runs on activity.executor, and the result is answered from that
                // thread. It reports true if either com.whatsapp or com.whatsapp.w4b is found.
                activity.executor.execute {
                    val installed = StickerPackRepository.isAppInstalled(
                        activity.applicationContext.packageManager, "com.whatsapp",
                    ) || StickerPackRepository.isAppInstalled(
                        activity.applicationContext.packageManager, "com.whatsapp.w4b",
                    )
                    result.success(installed)
                }
            }
            "isPackAdded" -> {
                val packId = call.argument<String>("packId")
                // A null or empty packId is rejected at once, before any work is queued on the
                // executor.
                if (packId.isNullOrEmpty()) {
                    result.error("INVALID_ARGS", "Missing packId", null)
                } else {
                    activity.executor.execute {
                        result.success(
                            StickerPackRepository.isPackAdded(activity.applicationContext, packId),
                        )
                    }
                }
            }
            "isPacksAdded" -> {
                // A missing packIds argument becomes an empty list. The reply is whatever
                // isPacksAdded returns for that list.
                val packIds: List<String> = call.argument<List<String>>("packIds") ?: emptyList()
                activity.executor.execute {
                    val statuses = StickerPackRepository.isPacksAdded(
                        activity.applicationContext, packIds,
                    )
                    result.success(statuses)
                }
            }
            "savePack" -> {
                val packJson = call.argument<String>("packJson")
                if (packJson.isNullOrEmpty()) {
                    result.error("INVALID_ARGS", "Missing packJson", null)
                } else {
                    try {
                        // Parsing and saving run on the calling thread, unlike the queries above.
                        // A parse failure and a storage failure both answer SAVE_PACK_ERROR with
                        // the exception message.
                        val pack = MainActivity.parseStickerPack(packJson)
                        StickerPackRepository.addPack(activity.applicationContext, pack)
                        result.success(true)
                    } catch (e: Exception) {
                        Log.e("WhatsAppChannel", "savePack failed: ${e.message}")
                        result.error("SAVE_PACK_ERROR", e.message, null)
                    }
                }
            }
            "openWhatsApp" -> {
                val packId = call.argument<String>("packId")
                // A missing packName is sent as an empty string in the sticker_pack_name extra.
                val packName = call.argument<String>("packName") ?: ""

                if (packId.isNullOrEmpty()) {
                    result.error("INVALID_ARGS", "Missing packId", null)
                } else {
                    val appContext = activity.applicationContext
                    // The intent is only built when at least one of the two packages is installed.
                    // Otherwise the call answers WHATSAPP_NOT_INSTALLED without touching
                    // pendingResult.
                    if (!StickerPackRepository.isAppInstalled(appContext.packageManager, "com.whatsapp") &&
                        !StickerPackRepository.isAppInstalled(appContext.packageManager, "com.whatsapp.w4b")
                    ) {
                        result.error("WHATSAPP_NOT_INSTALLED", "WhatsApp is not installed", null)
                    } else {
                        val intent = Intent().apply {
                            // The pack is identified by the id, the content provider authority and
                            // the display name, passed as the three extras below.
                            action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
                            putExtra("sticker_pack_id", packId)
                            putExtra("sticker_pack_authority", "com.dalvero.stickers.emoji.stickercontentprovider")
                            putExtra("sticker_pack_name", packName)
                        }

                        Log.i(
                            "MA-930-WA",
                            "openWhatsApp: intent action=${intent.action} extras=${intent.extras?.keySet()?.joinToString()} " +
                                "packId=$packId packName=$packName authority=com.dalvero.stickers.emoji.stickercontentprovider",
                        )

                        // If no activity handles the action, the call answers INTENT_UNRESOLVED,
                        // and any earlier pendingResult stays as it was.
                        if (intent.resolveActivity(activity.packageManager) == null) {
                            Log.w("MA-930-WA", "openWhatsApp: intent.resolveActivity == null")
                            result.error("INTENT_UNRESOLVED", "No activity for ENABLE_STICKER_PACK", null)
                        } else try {
                            // Supersede any in-flight hand-off.
                            activity.pendingResult?.error(
                                "SUPERSEDED", "New WhatsApp hand-off started", null,
                            )
                            // This result is not answered here. It is stored on the activity so it
                            // can be completed later, and request code 200 marks the launch.
                            activity.pendingResult = result
                            safedk_Activity_startActivityForResult(
                                activity,
                                intent,
                                200,
                            )
                        } catch (e: ActivityNotFoundException) {
                            // A failed launch clears the stored result, so no stale result stays
                            // parked, and the call is answered directly instead.
                            activity.pendingResult = null
                            result.error("WHATSAPP_NOT_INSTALLED", "WhatsApp is not installed", null)
                        } catch (e: Exception) {
                            activity.pendingResult = null
                            result.error("INTENT_ERROR", e.message, null)
                        }
                    }
                }
            }
            else -> result.notImplemented()
        }

            }
        }
    }

    /**
     * Static wrappers that log a fixed call signature through Logger.d and then start the
     * activity. They are used for every launch in this handler.
     */
    companion object {
        @JvmStatic
        fun safedk_Context_startActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            // A null intent returns silently without starting anything. The callers above always
            // pass a non-null intent.
            if (intent == null) return;
            context.startActivity(intent);
        }

        @JvmStatic
        fun safedk_Activity_startActivityForResult(activity: Activity, intent: Intent?, requestCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
            if (intent == null) return;
            // The request code is passed through unchanged. openWhatsApp uses 200.
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
