/*
 * Holds process-wide configuration in static fields: the last ConfigData handed in, a tablet flag
 * worked out when it arrives, and the device id cached in MainConfigs. Setting the config also
 * signals TranslatesUtil.IS_CONFIG_INIT, after the config and tablet flag are already stored.
 */
package com.dalvero.stickers.emoji.util;

import android.content.Context;
import android.provider.Settings;

import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.net.models.adsmodel.ConfigData;
import com.dalvero.stickers.emoji.services.firebase.utils.CrashlyticsUtils;

public class ConfigUtil {
    private static ConfigData configData;
    private static boolean isTablet = false;

    private ConfigUtil(){
    }

    public static ConfigData getConfigData() {
        // Until setConfigData runs, each call returns a new empty ConfigData that is not kept, so
        // changes made to it are lost.
        return (configData != null ? configData : new ConfigData());
    }

    public static void setConfigData(Context context, ConfigData configData) {
        ConfigUtil.configData = configData;
        setIsTablet(SizingUtility.isTablet(context));
        TranslatesUtil.IS_CONFIG_INIT.onNext(true);
    }

    public static String getUID(Context mContext){
        // The id is read once and cached; a failed or null lookup stores an empty string, so it is
        // never retried.
        if (mContext!=null && MainConfigs.getAndroidId() == null) {
            String androidId = null;
            try {
                androidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                CrashlyticsUtils.logException(e);
            }
            MainConfigs.setAndroidId(androidId != null ? androidId : "");
        }

        return MainConfigs.getAndroidId();
    }

    public static boolean wasClearedCache(Context mContext) {
        if (mContext == null) return false;

        boolean isClearedCache = PreferenceUtil.getBoolean(mContext,"clearCachePrefKey",
        getUID(mContext));
        // Returns true when the stored flag reads false and then writes true, so only the first
        // call after the flag is cleared reports true.
        boolean wasCleared = !isClearedCache;

        if (!isClearedCache) {
            PreferenceUtil.setBoolean(mContext, wasCleared, "clearCachePrefKey",
            getUID(mContext));
        }

        return wasCleared;
    }

    public static boolean isTablet() {
        return isTablet;
    }

    public static void setIsTablet(boolean isTablet) {
        ConfigUtil.isTablet = isTablet;
    }
}
