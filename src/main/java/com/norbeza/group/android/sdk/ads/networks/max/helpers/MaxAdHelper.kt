/*
 * Starts the AppLovin SDK once for the app through a single shared helper that ad loaders call
 * before they request ads. init marks MaxStatus as running, applies verbose logging, reads an SDK
 * key from the app's manifest meta-data, then initializes the SDK with the "max" mediation
 * provider. When the SDK reports completion, init clears the running flag, marks the SDK
 * initialized and runs the caller's callback. A call made while a start is already in progress
 * invokes its callback at once instead of waiting.
 */
package com.norbeza.group.android.sdk.ads.networks.max.helpers

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.norbeza.group.android.sdk.ads.core.utils.LogUtil
import com.norbeza.group.android.sdk.ads.networks.max.MaxStatus

class MaxAdHelper {

    companion object {
        /**
         * Backing field for instance; it is public and mutable, so setting it to null makes the
         * next read of instance build a new helper.
         */
        var helper: MaxAdHelper? = null

        /**
         * Created on first read and returned unchanged on every later read.
         */
        val instance: MaxAdHelper
            get() {
                if (helper == null) {
                    helper = MaxAdHelper()
                }
                return helper!!
            }
    }

    fun init(
        activity: Activity,
        maxInitOptions: MaxInitOptions,
        onInitialized: () -> Unit
    ) {
        // The running flag stays set from here until the SDK listener fires, so only the first of
        // several overlapping calls starts initialization.
        if (MaxStatus.isInitializationRunning.not()) {
            MaxStatus.isInitializationRunning = true
            LogUtil.d("MAX", "Initialization started.")
            setTestDeviceAdvertisingIds(
                context = activity,
                isEnabledVerboseLogging = maxInitOptions.isEnabledVerboseLogging,
                onTestDeviceAdded = {

                    var key: String? = null
                    try {
                        // The lookup asks for GET_META_DATA; if the package is not found, key
                        // stays null and the builder receives null.
                        val ai: ApplicationInfo = activity.packageManager.getApplicationInfo(
                            activity.packageName,
                            PackageManager.GET_META_DATA
                        )
                        val bundle = ai.metaData
                        // metaData is null when the manifest declares none, which also leaves key
                        // null.
                        key = bundle?.getString("ook.applovin.sdk.key")

                    } catch (e: PackageManager.NameNotFoundException) {

                    }

                    val initConfig =
                        AppLovinSdkInitializationConfiguration.builder(key, activity)
                            .setMediationProvider("max")
                            .build()

                    AppLovinSdk.getInstance(activity)
                        .initialize(
                            initConfig,
                            object : AppLovinSdk.SdkInitializationListener {
                                override fun onSdkInitialized(sdkConfig: AppLovinSdkConfiguration) {
                                    LogUtil.d("MAX", "Initialization completed.")
                                    // The mediation debugger opens only when the options request
                                    // it, and only after the SDK reports completion.
                                    if (maxInitOptions.isEnabledAdDebugger) {
                                        AppLovinSdk.getInstance(activity).showMediationDebugger()
                                    }
                                    // The flags change before the callback runs, so code in
                                    // onInitialized already sees the SDK as initialized.
                                    MaxStatus.isInitializationRunning = false
                                    MaxStatus.setAsAlreadyInitialized()
                                    onInitialized.invoke()
                                }
                            })

                })
        } else {
            // This callback does not wait for the start in progress, so callers must check
            // initialization again themselves.
            onInitialized.invoke()
        }
    }

    /**
     * Applies the verbose logging setting to the SDK instance for this context, then runs the
     * callback synchronously.
     */
    private fun setTestDeviceAdvertisingIds(
        context: Context,
        isEnabledVerboseLogging: Boolean,
        onTestDeviceAdded: () -> Unit
    ) {
        AppLovinSdk
            .getInstance(context)
            .settings.setVerboseLogging(isEnabledVerboseLogging)
        onTestDeviceAdded.invoke()
    }

}
