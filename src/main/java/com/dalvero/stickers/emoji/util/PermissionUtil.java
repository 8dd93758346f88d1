/*
 * Chooses which PermissionAskListener callback fits a runtime permission: granted, rationale
 * needed, first request, or asked before. The first-time flag is stored through
 * NotificationsPermissionsDialogPreferencesUtil and set to false on the first ask. After that, any
 * call that finds the permission ungranted and no rationale required reports it as previously
 * denied and disabled.
 */
package com.dalvero.stickers.emoji.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.dalvero.stickers.emoji.screens.notifications_popup.NotificationsPermissionsDialogPreferencesUtil;

public class PermissionUtil {

    private PermissionUtil(){}

    /**
     * shouldAskPermission() always returns true, so this reduces to whether the permission is
     * still ungranted.
     */
    private static boolean shouldAskPermission(Context context, String permission) {
        return shouldAskPermission() && (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED);
    }

    public static void checkPermission(Context mContext, String permission, PermissionAskListener callback) {
        if (mContext == null) {
            return;
        }

        if (!PermissionUtil.shouldAskPermission(mContext, permission)) {
            callback.onPermissionGranted();
            return;
        }

        // Casts the context to Activity, so any caller whose permission is not yet granted must
        // pass an Activity.
        if (((Activity) mContext).shouldShowRequestPermissionRationale(permission)) {
            callback.onPermissionPreviouslyDenied();
            return;
        }

        if (NotificationsPermissionsDialogPreferencesUtil.isFirstTimeAskingPermission(mContext, permission)) {
            NotificationsPermissionsDialogPreferencesUtil.firstTimeAskingPermission(mContext, permission, false);
            callback.onPermissionAsk();
        } else {
            // Both callbacks fire, previously-denied first and then disabled.
            callback.onPermissionPreviouslyDenied();
            callback.onPermissionDisabled();
        }
    }

    public static boolean shouldAskPermission() {
        return true;
    }

    public interface PermissionAskListener{
        void onPermissionAsk();
        void onPermissionPreviouslyDenied();
        void onPermissionGranted();
        void onPermissionDisabled();
    }
}
