/*
 * Stores and reads the app's chosen language under one key in the "cardapp" preferences through
 * PreferenceUtil; reading gives an empty string when nothing is stored or the context is null.
 */
package com.dalvero.stickers.emoji.util;

import android.content.Context;

public class LangPreferenceUtil {
	
    private LangPreferenceUtil() {}

    private static final String APP_SETTINGS_LANG_KEY = "APP_SETTINGS_LANG";

    public static void setAppSettingsLang(Context mContext, String lang) {
        PreferenceUtil.setString(mContext, lang, "cardapp", APP_SETTINGS_LANG_KEY);
    }

    public static String getAppSettingsLang(Context mContext) {
       return PreferenceUtil.getString(mContext, "cardapp", APP_SETTINGS_LANG_KEY);
    }
}
