/*
 * Keeps the notification popup's display counter and per-permission "first time asking" flags in
 * one dedicated preference file. Every method except isFirstTimeAskingPermission returns early or
 * gives 0 when the context is null.
 */
package com.dalvero.stickers.emoji.screens.notifications_popup;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvero.stickers.emoji.util.PreferenceUtil;

public final class NotificationsPermissionsDialogPreferencesUtil {

    private static final String PREF_FILE_NAME = "pref_notifications_permissions_popup";
    private static final String DISPLAYED_COUNT_KEY = "displayed_count";

    private NotificationsPermissionsDialogPreferencesUtil() {}

    public static int getDisplayedCount(Context context) {

        // A null context reads as zero displays, the same as a fresh install.
        if (context == null) {

            return 0;
        }

        return PreferenceUtil.getPreferences(context, PREF_FILE_NAME)
                .getInt(DISPLAYED_COUNT_KEY, 0);
    }

    public static void setDisplayedCount(Context context, int count) {

        if (context == null) {

            return;
        }

        SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(context, PREF_FILE_NAME);
        editor.putInt(DISPLAYED_COUNT_KEY, count);
        editor.apply();
    }

    public static void firstTimeAskingPermission(Context context, String permission, boolean firstTimeAskingPermission) {

        if (context == null) {

            return;
        }

        SharedPreferences.Editor editor = PreferenceUtil
                .getPreferencesEditor(context, PREF_FILE_NAME);
        // The permission string itself is the key, stored in the same file as the display counter.
        editor.putBoolean(permission, firstTimeAskingPermission);
        editor.apply();
    }

    /**
     * Returns true until firstTimeAskingPermission has stored false for that permission string.
     */
    public static boolean isFirstTimeAskingPermission(Context context, String permission) {

        return PreferenceUtil.getPreferences(context, PREF_FILE_NAME)
                .getBoolean(permission, true);
    }
}
