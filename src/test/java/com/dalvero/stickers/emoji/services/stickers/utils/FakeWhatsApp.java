/*
 * A content provider plus static helpers that make the test device look as if WhatsApp is
 * installed. install registers a package, optionally a provider that answers the whitelist query,
 * and an activity that resolves the ENABLE_STICKER_PACK action. accept records a pack as added,
 * and query answers 1 or 0 for the authority and identifier in the URI by looking it up in that
 * record. The record is static, so it is shared by every provider instance and survives between
 * tests; only the no-argument install clears it.
 */
package com.dalvero.stickers.emoji.services.stickers.utils;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

/** Test side only: WhatsApp as this host lacks it — the installed package, its whitelist-check provider and the activity taking ENABLE_STICKER_PACK. */
public final class FakeWhatsApp extends ContentProvider {
    /** "authority/identifier" of each pack WhatsApp has added. */
    private static final Set<String> added = new HashSet<>();

    /** Installs a WhatsApp package (com.whatsapp or com.whatsapp.w4b); withProvider false leaves out its whitelist check. */
    public static void install(String packageName, boolean withProvider) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        if (withProvider) {
            ProviderInfo provider = new ProviderInfo();
            // The authority is the package name plus the provider suffix, so each installed
            // package gets its own whitelist authority.
            provider.authority = packageName + StickersConst.CONTENT_PROVIDER;
            provider.packageName = packageName;
            // Naming this class lets the package entry describe this provider as the one behind
            // that authority.
            provider.name = FakeWhatsApp.class.getName();
            info.providers = new ProviderInfo[]{provider};
        }
        shadowOf(pm).installPackage(info);
        // Declaring the provider in the package is not enough for queries; Robolectric must also
        // create and register an instance under the authority.
        if (withProvider) Robolectric.setupContentProvider(FakeWhatsApp.class, packageName + StickersConst.CONTENT_PROVIDER);
        ResolveInfo activity = new ResolveInfo();
        activity.activityInfo = new ActivityInfo();
        activity.activityInfo.packageName = packageName;
        activity.activityInfo.name = packageName + ".AddStickerPackActivity";
        // Registered whether or not a provider was added, so the enable action resolves to an
        // activity in both cases.
        shadowOf(pm).addResolveInfoForIntent(new Intent(StickersConst.ENABLE_STICKER_PACK), activity);
    }

    public static void install() {
        added.clear();
        // The default install uses the WHATS_APP_URI constant as the package name and includes the
        // whitelist provider.
        install(StickersConst.WHATS_APP_URI, true);
    }

    /** What WhatsApp does when the user confirms an ENABLE_STICKER_PACK intent. */
    public static void accept(Intent enableIntent) {
        // A missing extra joins as the text "null" in the key.
        added.add(enableIntent.getStringExtra(StickersConst.EXTRA_STICKER_PACK_AUTHORITY) + "/"
                + enableIntent.getStringExtra(StickersConst.EXTRA_STICKER_PACK_ID));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // One column and one row: 1 when the pack has been accepted, else 0.
        MatrixCursor cursor = new MatrixCursor(new String[]{StickersConst.QUERY_RESULT_COLUMN_NAME});
        // The key is built the same way as in accept, so a URI without these parameters looks up
        // "null/null".
        String key = uri.getQueryParameter(StickersConst.AUTHORITY_QUERY_PARAM) + "/" + uri.getQueryParameter(StickersConst.IDENTIFIER_QUERY_PARAM);
        cursor.addRow(new Object[]{added.contains(key) ? 1 : 0});
        return cursor;
    }

    @Override
    public boolean onCreate() {
        // Returning true reports that the provider started.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Writes are not supported: insert returns null and delete and update report 0 rows, so the
     * record changes only through accept.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
