/*
 * Reads and writes how many times the update popup has been answered or cancelled. The value is a
 * long in its own preference file, which is also the file the dialog uses for its popup date key.
 * The count is read before each increment, so both methods must use the same file and key.
 */
package com.dalvero.stickers.emoji.screens.update;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvero.stickers.emoji.util.PreferenceUtil;

public final class UpdatePopupPreferencesUtil {

    public static final String CANCEL_COUNT_KEY = "cancel_count";
    public static final String UPDATE_POPUP_PREF = "pref_update_popup";
    public static final String UPDATE_POPUP_DATE_KEY = "update_popup_date_key";

    private UpdatePopupPreferencesUtil() {
    }

    /**
     * Returns 0 when nothing has been stored yet, so the first increment yields 1.
     */
    public static long getCancelCount(Context context) {
        return PreferenceUtil.getPreferences(context, UPDATE_POPUP_PREF).getLong(CANCEL_COUNT_KEY, 0);
    }

    public static void setCancelCount(Context context, long cancelCount) {
        SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(context, UPDATE_POPUP_PREF);
        editor.putLong(CANCEL_COUNT_KEY, cancelCount);
        // apply() writes asynchronously; a read right after still sees the new value in memory.
        editor.apply();
    }

}
