/*
 * Static helpers, on a class that cannot be instantiated, that ask PreferenceUtil whether the
 * forced popup is due and record that it was shown. Both use the same preference file key and
 * entry key.
 */
package com.dalvero.stickers.emoji.screens.forcedpopup;

import android.content.Context;

import com.dalvero.stickers.emoji.util.PreferenceUtil;

public class ForcedPreferences {

    private static final String FORCED_PREF_KEY = "forcedPrefKey";

    private ForcedPreferences() {
        //hidden constructor
    }

    private static final String FORCED_KEY = "forcedKey";

    public static boolean needToOpenPopup(Context mContext) {
        return PreferenceUtil.isOverDate(mContext, -1, FORCED_PREF_KEY, FORCED_KEY);
    }

    public static void setLastForcedShowed(Context mContext) {
        PreferenceUtil.setOpenPopupDate(mContext, 1, FORCED_PREF_KEY, FORCED_KEY);
    }
}
