/*
 * Serves sticker pack metadata, per-pack sticker lists and sticker image files to other apps
 * through the content provider interface, reading everything from StickerPackRepository. A shared
 * static UriMatcher maps several authorities to four route codes. initUriMatcher fills it once,
 * and every entry point calls it first, so matching works even before onCreate. query turns a
 * route into a MatrixCursor: pack rows come from buildPackCursor and sticker rows are built
 * inline. getType reports MIME types for the same routes, and openAssetFile resolves a pack id
 * plus file name to a read-only descriptor, while insert, delete and update always throw.
 */
package com.dalvero.stickers.emoji.whatsapp;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Binder;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import stickerpacks.StickerEntry;
import stickerpacks.StickerPack;
import stickerpacks.StickerPackRepository;

public class StickersContentProvider extends ContentProvider {

    private static final String TAG = "MA-930-WA";

    /**
     * Static, so all provider instances share one matcher. Only initUriMatcher adds patterns to
     * it, and a URI that matches no registered pattern yields NO_MATCH.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Authorities the URI matcher binds against.
     * The first entry is the fallback authority used for MIME types when a URI has none.
     */
    private static final String[] AUTHORITIES = {
            "com.dalvero.stickers.emoji.stickercontentprovider",
            "com.dalvero.stickers.emoji.app.services.stickers.utils.StickersContentProvider",
            "com.dalvero.stickers.emojinull.services.stickers.utils.StickerContentProvider",
    };

    /**
     * Route codes returned by uriMatcher.match. query and getType switch on these values, so they
     * must stay distinct from each other and from NO_MATCH.
     */
    private static final int AUTHORITY_ALL_URI_CODE = 1;
    private static final int PACKAGE_ID_URI_CODE    = 2;
    private static final int STICKER_URI_CODE       = 3;
    private static final int TRAY_IMAGE_URI_CODE    = 4;

    /**
     * Read and set inside initUriMatcher so the patterns are added to the shared matcher only
     * once.
     */
    public static boolean initialized = false;

    /**
     * Registers the same four path patterns under every non-blank authority, so a URI under any
     * listed authority resolves to the same code; for example, metadata/abc under any of them
     * matches PACKAGE_ID_URI_CODE. Synchronized so that concurrent first calls do not both add
     * patterns.
     */
    public synchronized void initUriMatcher() {
        if (initialized) return;

        for (String authority : AUTHORITIES) {
            // Null or whitespace-only entries are skipped rather than registered.
            String trimmed = authority == null ? "" : authority.trim();
            if (trimmed.isEmpty()) continue;
            uriMatcher.addURI(trimmed, "metadata", AUTHORITY_ALL_URI_CODE);
            uriMatcher.addURI(trimmed, "metadata/*", PACKAGE_ID_URI_CODE);
            uriMatcher.addURI(trimmed, "stickers/*", STICKER_URI_CODE);
            // /stickers_asset/{pack}/{file}; {pack}/trayimage is the tray icon.
            uriMatcher.addURI(trimmed, "stickers_asset/*/*", TRAY_IMAGE_URI_CODE);
        }
        // Set only after the loop, so later calls return at once with every authority already
        // registered.
        initialized = true;
    }

    @Override
    public boolean onCreate() {
        initUriMatcher();
        Log.i(TAG, "Provider onCreate authorities=" + TextUtils.join(";", AUTHORITIES));
        // Returning true tells the platform the provider loaded successfully.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Repeated here because query may run before or apart from onCreate; once initialized, the
        // call returns immediately.
        initUriMatcher();
        final int code = uriMatcher.match(uri);
        // Uid of the calling process, used only in the log line.
        final int callerUid = Binder.getCallingUid();
        Log.i(TAG, "query uri=" + uri + " code=" + code + " callerUid=" + callerUid);

        MatrixCursor cursor;
        switch (code) {
            case AUTHORITY_ALL_URI_CODE: {
                // metadata (plural, no ID) \u2192 return cursor for all packs
                cursor = buildPackCursor(uri, StickerPackRepository.getPacks(Objects.requireNonNull(getContext())));
                break;
            }
            case PACKAGE_ID_URI_CODE: {
                String packageId = uri.getLastPathSegment();
                // A missing id or an unknown pack still yields a cursor with all nine pack columns
                // and zero rows, rather than an error.
                if (packageId == null) {
                    cursor = buildPackCursor(uri, Collections.emptyList());
                    break;
                }
                StickerPack pack = StickerPackRepository.getPack(Objects.requireNonNull(getContext()), packageId);
                if (pack == null) {
                    cursor = buildPackCursor(uri, Collections.emptyList());
                    break;
                }
                cursor = buildPackCursor(uri, Collections.singletonList(pack));
                break;
            }
            case STICKER_URI_CODE: {
                String identifier = uri.getLastPathSegment();
                // Two columns per sticker, with its emojis joined by commas, so a sticker tagged
                // with two emojis gives one cell like "e1,e2".
                cursor = new MatrixCursor(new String[] {"sticker_file_name", "sticker_emoji"});
                // An absent or unknown pack id gives an empty two-column cursor, not an exception.
                if (identifier != null) {
                    StickerPack pack = StickerPackRepository.getPack(Objects.requireNonNull(getContext()), identifier);
                    if (pack != null) {
                        for (StickerEntry sticker : pack.stickers) {
                            cursor.addRow(new Object[] {sticker.fileName, TextUtils.join(",", sticker.emojis)});
                        }
                    }
                }
                // Registers the cursor for change notifications on this URI so observers of it can
                // refresh.
                cursor.setNotificationUri(Objects.requireNonNull(getContext()).getContentResolver(), uri);
                break;
            }
            // Asset URIs (TRAY_IMAGE_URI_CODE) also land here and throw, because files are served
            // through openAssetFile, not query.
            default: {
                Log.w(TAG, "query UNKNOWN URI: " + uri);
                throw new IllegalArgumentException("Unknown URI: " + uri);
            }
        }
        Log.i(TAG, "query result rows=" + cursor.getCount() + " cols=" + cursor.getColumnCount()
                + " colNames=" + Arrays.toString(cursor.getColumnNames())
                + " uri=" + uri);
        {
            // Logs every row. The cursor position is saved and restored so the caller receives the
            // cursor where it was built, before the first row.
            int saved = cursor.getPosition();
            cursor.moveToPosition(-1);
            int i = 0;
            while (cursor.moveToNext()) {
                StringBuilder sb = new StringBuilder("  row[").append(i++).append("] ");
                for (int c = 0; c < cursor.getColumnCount(); c++) {
                    sb.append(cursor.getColumnName(c)).append('=');
                    try {
                        sb.append(cursor.getString(c));
                    } catch (Exception e) {
                        sb.append("<").append(e.getClass().getSimpleName()).append(">");
                    }
                    if (c < cursor.getColumnCount() - 1) sb.append(", ");
                }
                Log.i(TAG, sb.toString());
            }
            cursor.moveToPosition(saved);
        }
        return cursor;
    }

    /**
     * Builds a nine-column cursor with one row per pack. The row.add calls fill columns left to
     * right, so their order must match the column array exactly. An empty list yields the header
     * only.
     */
    public MatrixCursor buildPackCursor(Uri uri, List<StickerPack> packs) {
        MatrixCursor cursor = new MatrixCursor(new String[] {
                "sticker_pack_identifier",
                "sticker_pack_name",
                "sticker_pack_publisher",
                "sticker_pack_icon",
                "android_play_store_link",
                "sticker_pack_publisher_email",
                "sticker_pack_publisher_website",
                "sticker_pack_privacy_policy_website",
                "sticker_pack_license_agreement_website",
        });
        for (StickerPack pack : packs) {
            MatrixCursor.RowBuilder row = cursor.newRow();
            row.add(pack.identifier);
            row.add(pack.name);
            row.add(pack.publisher);
            // The icon column carries the tray file name, which openAssetFile and getType accept
            // as a tray request alongside the "trayimage" alias.
            row.add(pack.trayImageFile);
            row.add(pack.androidPlayStoreLink);
            row.add(pack.publisherEmail);
            row.add(pack.publisherWebsite);
            row.add(pack.privacyPolicyWebsite);
            row.add(pack.licenseAgreementWebsite);
        }
        // Needs an attached context; requireNonNull throws if getContext returns null.
        cursor.setNotificationUri(Objects.requireNonNull(getContext()).getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        initUriMatcher();
        // Falls back to the primary authority when the URI has none.
        String authority = uri.getAuthority() != null ? uri.getAuthority() : AUTHORITIES[0];
        // Despite the names, typePrefix holds the single-item type and itemSubtype the list type.
        // With authority A, the all-packs route gives vnd.android.cursor.dir/vnd.A.metadata and a
        // single pack gives vnd.android.cursor.item/vnd.A.metadata.
        String typePrefix = "vnd.android.cursor.item/vnd." + authority;
        String itemSubtype = "vnd.android.cursor.dir/vnd." + authority;

        int code = uriMatcher.match(uri);
        String type;
        switch (code) {
            case AUTHORITY_ALL_URI_CODE:
                type = itemSubtype + ".metadata";
                break;
            case PACKAGE_ID_URI_CODE:
                type = typePrefix + ".metadata";
                break;
            case STICKER_URI_CODE:
                type = itemSubtype + ".stickers";
                break;
            case TRAY_IMAGE_URI_CODE:
                // The tray, asked for as "trayimage" or by its own name as in openAssetFile, is
                // PNG. Every other asset file is reported as WebP.
                List<String> segments = uri.getPathSegments();
                // The second-to-last segment is the pack id; if the pack is unknown, only the
                // literal "trayimage" maps to PNG. For example, stickers_asset/p1/trayimage gives
                // image/png and stickers_asset/p1/01.webp gives image/webp.
                StickerPack pack = StickerPackRepository.getPack(Objects.requireNonNull(getContext()), segments.get(segments.size() - 2));
                // && binds tighter than ||, and the ternary applies to the whole condition, so
                // pack is dereferenced only when it is non-null.
                type = "trayimage".equals(uri.getLastPathSegment())
                        || pack != null && uri.getLastPathSegment().equals(pack.trayImageFile)
                        ? "image/png"
                        : "image/webp";
                break;
            case 5:
                // Not registered with the matcher.
                type = "image/png";
                break;
            default:
                // Any unmatched URI throws, as in query.
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        Log.i(TAG, "getType uri=" + uri + " code=" + code + " -> " + type);
        return type;
    }

    /**
     * The provider is read-only: insert, delete and update all throw
     * UnsupportedOperationException.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int delete(Uri uri, String s, String[] strings) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        initUriMatcher();
        Log.i(TAG, "openAssetFile uri=" + uri + " mode=" + mode + " callerUid=" + Binder.getCallingUid());
        List<String> pathSegments = uri.getPathSegments();
        // At least three segments are needed so the last two can be read as pack id and file name;
        // stickers_asset/p1/a.webp has exactly three.
        if (pathSegments.size() < 3) {
            Log.w(TAG, "openAssetFile: unexpected URI shape " + uri);
            throw new IllegalArgumentException("Unexpected asset URI: " + uri);
        }
        // Both values are taken from the end of the path, so any extra leading segments are
        // ignored.
        String identifier = pathSegments.get(pathSegments.size() - 2);
        String stickerName = pathSegments.get(pathSegments.size() - 1);
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(stickerName)) {
            Log.w(TAG, "openAssetFile: empty packId or fileName in " + uri);
            throw new IllegalArgumentException("Empty pack id or file name in " + uri);
        }

        StickerPack pack = StickerPackRepository.getPack(Objects.requireNonNull(getContext()), identifier);
        if (pack == null) {
            Log.w(TAG, "openAssetFile: unknown pack " + identifier + " \u2014 known packs: "
                    + StickerPackRepository.getPacks(getContext()).size());
            return null;
        }

        // The tray is asked for by the name sticker_pack_icon gives (trayImageFile) or by the alias
        // "trayimage"; both resolve to trayImageFile in the pack's own directory.
        final boolean isTray = stickerName.equals("trayimage") || stickerName.equals(pack.trayImageFile);
        File file;
        // Both tray names resolve to the same file, packsDirectory/<id>/<trayImageFile>.
        if (isTray) {
            file = new File(new File(StickerPackRepository.getPacksDirectory(getContext()), identifier),
                    pack.trayImageFile);
        } else {
            // Only file names listed in the pack's stickers are served, and this membership check
            // runs before any path is built.
            boolean found = false;
            for (StickerEntry sticker : pack.stickers) {
                if (sticker.fileName.equals(stickerName)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                // Builds a bracketed, comma-separated list of the known file names for the
                // warning, such as [a.webp, b.webp].
                StringBuilder known = new StringBuilder("[");
                List<StickerEntry> all = pack.stickers;
                for (int i = 0; i < all.size(); i++) {
                    if (i > 0) known.append(", ");
                    known.append(all.get(i).fileName);
                }
                known.append("]");
                Log.w(TAG, "openAssetFile: unknown sticker " + stickerName
                        + " for pack " + identifier + " \u2014 known files: " + known);
                return null;
            }
            file = new File(new File(StickerPackRepository.getPacksDirectory(getContext()), identifier),
                    stickerName);
        }
        // A listed name with no file on disk returns null.
        if (!file.exists()) {
            Log.w(TAG, "openAssetFile: MISSING FILE " + file);
            return null;
        }
        long size = file.length();
        // Reads up to the first 12 bytes and logs them as space-separated two-digit hex. Only the
        // n bytes actually read are printed, and a read that returns no bytes, such as -1 on an
        // empty file, logs <empty>.
        StringBuilder magic = new StringBuilder();
        try (FileInputStream fis = new FileInputStream(file)) {
            byte[] headerBuf = new byte[12];
            int n = fis.read(headerBuf);
            if (n > 0) {
                for (int i = 0; i < n; i++) {
                    magic.append(String.format("%02X ", headerBuf[i] & 0xFF));
                }
            } else {
                magic.append("<empty>");
            }
        } catch (IOException e) {
            // A read error replaces any partial hex with the error message, but the file is still
            // opened below.
            magic.setLength(0);
            magic.append("<err:").append(e.getMessage()).append(">");
        }
        Log.i(TAG, "openAssetFile: " + (isTray ? "TRAY" : "STICKER")
                + " file=" + file + " sizeBytes=" + size
                + " magic=" + magic.toString().trim());
        // Opens the file read-only whatever mode was requested. ParcelFileDescriptor.open throws
        // FileNotFoundException if the file is gone after the exists check.
        ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        // An offset of 0 with UNKNOWN_LENGTH exposes the whole file.
        return new AssetFileDescriptor(pfd, 0, AssetFileDescriptor.UNKNOWN_LENGTH);
    }

}
