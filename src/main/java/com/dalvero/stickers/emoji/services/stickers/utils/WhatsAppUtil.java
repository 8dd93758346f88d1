/*
 * Checks whether a sticker pack has been added to WhatsApp and builds the intent that asks
 * WhatsApp to add it. The check asks each installed WhatsApp variant's whitelist provider about
 * the pack and this app's provider authority, then combines the consumer and business answers.
 */
package com.dalvero.stickers.emoji.services.stickers.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.dalvero.stickers.emoji.services.activitylog.LogUtil;
import com.dalvero.stickers.emoji.services.stickers.dto.StickerPack;

public class WhatsAppUtil {

    private static final String HUAWEI_DEVICE = "HUAWEI";

    private WhatsAppUtil() {
    }



    public static boolean isStickersPackAdded(Context context, String stickerPackId) {
        // Requires the whitelist answer and that the consumer WhatsApp package is present.
        return isWhitelisted(context, stickerPackId) && checkWhatsApp(context);
    }

    public static boolean isWhitelisted(Context context, String stickerPackIdentifier) {
        return isWhitelisted(context, stickerPackIdentifier, StickersContentProvider.AUTHORITY);
    }

    /** The same question for a pack served by the provider under authority. */
    public static boolean isWhitelisted(Context context, String stickerPackIdentifier, String authority) {
        try {
            boolean whatsAppAdded = isWhitelistedFromProvider(context, stickerPackIdentifier, StickersConst.WHATS_APP_URI, authority);
            boolean smbWhatsAppAdded = isWhitelistedFromProvider(context, stickerPackIdentifier, StickersConst.SMB_WHATSAPP_PACKAGE_NAME, authority);
            // An app that isn't installed or is disabled counts as added, so with only consumer
            // WhatsApp installed and reporting 1 the result is true; on Huawei devices the
            // business answer is ignored. Any exception gives false.
            return whatsAppAdded && (smbWhatsAppAdded || isHuaweiDevice());
        } catch (Exception ignored) {
            return false;
        }
    }

    private static boolean isWhitelistedFromProvider(Context context, String identifier, String expectedPackage, String authority) {
        PackageManager pm = context.getPackageManager();
        boolean isPackageAdded = isPackageInstalled(expectedPackage, pm);
        if (!isPackageAdded) {
            // Nothing to ask when the package is absent, so it can't block the combined check.
            return true;
        }
        String canonicalSP = expectedPackage + StickersConst.CONTENT_PROVIDER;
        ProviderInfo pi = pm.resolveContentProvider(canonicalSP, PackageManager.GET_META_DATA);
        if (pi == null) {
            return false;
        }
        Uri uri = new Uri.Builder()
                .scheme(StickersConst.CONTENT_SCHEME)
                .authority(canonicalSP)
                .appendPath(StickersConst.QUERY_PATH)
                .appendQueryParameter(StickersConst.AUTHORITY_QUERY_PARAM, authority)
                .appendQueryParameter(StickersConst.IDENTIFIER_QUERY_PARAM, identifier)
                .build();
        Cursor c = context.getContentResolver().query(uri, null, null, null, null);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    // Only a first row whose result column is 1 means added; a null or empty
                    // cursor gives false, and a non-null cursor is always closed.
                    return c.getInt(c.getColumnIndexOrThrow(StickersConst.QUERY_RESULT_COLUMN_NAME)) == 1;
                }
            } finally {
                c.close();
            }
        }
        return false;
    }

    private static boolean isPackageInstalled(String packageName, PackageManager pm) {
        try {
            // A disabled app is treated like a missing one.
            return pm.getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean checkWhatsApp(Context context) {
        try {
            // Only the consumer package is checked; a lookup failure is logged and gives false.
            context.getPackageManager().getPackageInfo(StickersConst.WHATS_APP_URI, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception ex) {
            LogUtil.logException(ex);
            return false;
        }
    }

    public static Intent buildWhatsAppIntent(StickerPack stickerPack) {
        // Carries the pack id, this provider's authority and the pack name, so the receiver can
        // locate the pack through StickersContentProvider.
        Intent intent = new Intent();
        intent.setAction(StickersConst.ENABLE_STICKER_PACK);
        intent.putExtra(StickersConst.EXTRA_STICKER_PACK_ID, stickerPack.getId());
        intent.putExtra(StickersConst.EXTRA_STICKER_PACK_AUTHORITY, StickersContentProvider.AUTHORITY);
        intent.putExtra(StickersConst.EXTRA_STICKER_PACK_NAME, stickerPack.getName());
        return intent;
    }

    private static boolean isHuaweiDevice() {
        // Case-insensitive substring test on both manufacturer and model.
        String manufacturer = Build.MANUFACTURER.toUpperCase();
        String model = Build.MODEL.toUpperCase();
        return manufacturer.contains(HUAWEI_DEVICE) || model.contains(HUAWEI_DEVICE);
    }

}
