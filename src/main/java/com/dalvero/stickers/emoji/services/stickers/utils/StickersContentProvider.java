/*
 * Read-only content provider that exposes this app's sticker packs to WhatsApp. A UriMatcher built
 * in onCreate routes metadata and sticker-list URIs to query, which loads StickerBook and returns
 * MatrixCursor rows. Image URIs go to openAssetFile, which opens a pack's stored tray or sticker
 * Uri through the ContentResolver, or falls back to files bundled in the app's assets when the
 * pack id is not found. getType reports a MIME type per route, and insert, update and delete
 * always throw.
 */
package com.dalvero.stickers.emoji.services.stickers.utils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvero.stickers.emoji.services.activitylog.LogUtil;
import com.dalvero.stickers.emoji.services.stickers.dto.Sticker;
import com.dalvero.stickers.emoji.services.stickers.dto.StickerBook;
import com.dalvero.stickers.emoji.services.stickers.dto.StickerPack;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class StickersContentProvider extends ContentProvider {

    /**
     * Authority under which these routes are registered; it is also embedded in the MIME types and
     * sent by WhatsAppUtil in the enable intent and the whitelist query.
     */
    static final String AUTHORITY = "com.dalvero.stickers.emoji.app.services.stickers.utils.StickersContentProvider";

    /**
     * Shared by all instances; URIs that fit no route match to NO_MATCH (-1) and are rejected by
     * query and getType.
     */
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    @Override
    public boolean onCreate() {
        final String authority = AUTHORITY;
        // Routes: metadata gives every pack, metadata/<id> one pack, stickers/<id> the sticker
        // list of a pack.
        MATCHER.addURI(authority, StickersConst.METADATA, StickersConst.METADATA_CODE);
        MATCHER.addURI(authority, StickersConst.METADATA + "/*",
                StickersConst.METADATA_CODE_FOR_SINGLE_PACK);
        MATCHER.addURI(authority, StickersConst.STICKERS + "/*", StickersConst.STICKERS_CODE);
        // Asset routes are wildcards, so packs stored after onCreate match too; the tray route
        // comes first because the first matching route wins.
        MATCHER.addURI(authority, StickersConst.STICKERS_ASSET + "/*/" + StickersConst.TRAY_IMG_FIELD,
                StickersConst.STICKER_PACK_TRAY_ICON_CODE);
        MATCHER.addURI(authority, StickersConst.STICKERS_ASSET + "/*/*", StickersConst.STICKERS_ASSET_CODE);
        return true;
    }

    @SuppressWarnings("ConstantConditions")
    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // StickerBook is initialised with the context before any lookup so the pack lists read
        // below are loaded; asset codes are not handled here and, like unmatched URIs, throw
        // IllegalArgumentException, because image bytes are served by openAssetFile.
        final int code = MATCHER.match(uri);
        StickerBook.init(getContext());
        Cursor cursor;
        switch (code) {
            case StickersConst.METADATA_CODE:
                cursor = getPackForAllStickerPacks(uri);
                break;
            case StickersConst.METADATA_CODE_FOR_SINGLE_PACK:
                cursor = getCursorForSingleStickerPack(uri);
                break;
            case StickersConst.STICKERS_CODE:
                cursor = getStickersForAStickerPack(uri);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        return cursor;
    }

    @SuppressWarnings("ConstantConditions")
    @Nullable
    @Override
    public AssetFileDescriptor openAssetFile(@NonNull Uri uri, @NonNull String mode) {
        // The pack id is the second-to-last path segment and the file name the last, e.g.
        // stickers_asset/p1/3 looks up pack p1 and sticker id 3; the URI needs at least two
        // segments.
        List<String> pathSegments = uri.getPathSegments();
        int size = pathSegments.size();
        final StickerPack stickerPackInfo = StickerBook.getStickerPackByIdWithContext(pathSegments.get(size - 2), getContext());
        if (stickerPackInfo != null) {
            final String fileName = pathSegments.get(size - 1);
            try {
                // The tray branch needs both the trayimage name and a stored tray Uri; with no
                // tray Uri the name falls through to parseInt, whose NumberFormatException reaches
                // the outer catch and yields null.
                if (fileName.equals(StickersConst.TRAY_IMG_FIELD) && stickerPackInfo.getTrayImageUri()!=null) {
                    ParcelFileDescriptor pfd = Objects.requireNonNull(getContext()).getContentResolver()
                            .openFileDescriptor(stickerPackInfo.getTrayImageUri(), StickersConst.R_MODE);
                    // A length of -1 (unknown length) lets the descriptor cover the whole file
                    // from offset 0.
                    return new AssetFileDescriptor(pfd, 0, -1);
                } else {
                    try {
                        int id = Integer.parseInt(fileName);
                        ParcelFileDescriptor pfd = Objects.requireNonNull(getContext()).getContentResolver()
                                .openFileDescriptor(stickerPackInfo.getStickerById(id).getUri(), StickersConst.R_MODE);
                        return new AssetFileDescriptor(pfd, 0, -1);
                    } catch (NullPointerException ex) {
                        Log.e(StickersConst.STICKER_MAKER, StickersConst.ID_NOT_EXIST_MSG + fileName);
                        return null;
                    }
                }
            } catch (Exception ex) {
                // Other failures, such as a non-numeric file name or a Uri that can't be opened,
                // are logged and answered with null.
                LogUtil.logException(ex);
                return null;
            }
        } else {
            // Unknown pack ids are tried against the files bundled in the app's assets.
            return getImageAsset(uri);
        }
    }

    @Nullable
    @Override
    public ParcelFileDescriptor openFile(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
        // Only delegates to the base class; image descriptors for this provider come from
        // openAssetFile.
        return super.openFile(uri, mode);
    }

    /**
     * This method is required in order to query the supported types
     */
    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // Example: a metadata URI gives "vnd.android.cursor.dir/vnd." + AUTHORITY + ".metadata";
        // sticker images report WebP and tray icons PNG.
        final int matchCode = MATCHER.match(uri);
        switch (matchCode) {
            case StickersConst.METADATA_CODE:
                return StickersConst.CURSOR_DIR + AUTHORITY + "." + StickersConst.METADATA;
            case StickersConst.METADATA_CODE_FOR_SINGLE_PACK:
                return StickersConst.CURSOR_ITEM + AUTHORITY + "." + StickersConst.METADATA;
            case StickersConst.STICKERS_CODE:
                return StickersConst.CURSOR_DIR + AUTHORITY + "." + StickersConst.STICKERS;
            case StickersConst.STICKERS_ASSET_CODE:
                return StickersConst.IMG_WEBP;
            case StickersConst.STICKER_PACK_TRAY_ICON_CODE:
                return StickersConst.IMG_PNG;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    private Cursor getPackForAllStickerPacks(@NonNull Uri uri) {
        return getStickerPackInfo(uri, StickerBook.getAllStickerPacks());
    }

    private Cursor getCursorForSingleStickerPack(@NonNull Uri uri) {
        // Linear search by pack id; a missing id or no matching pack gives an empty cursor with
        // the same columns rather than null.
        String identifier = uri.getLastPathSegment();
        if (identifier != null) {
            for (StickerPack stickerPack : StickerBook.getAllStickerPacks()) {
                if (identifier.equals(stickerPack.getId())) {
                    return getStickerPackInfo(uri, Collections.singletonList(stickerPack));
                }
            }
        }
        return getStickerPackInfo(uri, new ArrayList<>());
    }

    @SuppressWarnings("ConstantConditions")
    private Cursor getStickerPackInfo(@NonNull Uri uri, @NonNull List<StickerPack> stickerPackList) {
        // Values are added to each row in the same order as these column names, so the two lists
        // must change together; the icon column carries the tray file name.
        MatrixCursor cursor = new MatrixCursor(new String[]{StickersConst.STICKER_PACK_ID, StickersConst.EXTRA_STICKER_PACK_NAME, StickersConst.STICKER_PACK_PUBLISHER, StickersConst.STICKER_PACK_ICON_IN_QUERY, StickersConst.ANDROID_APP_DOWNLOAD_LINK_IN_QUERY, StickersConst.PUBLISHER_EMAIL, StickersConst.PUBLISHER_WEBSITE, StickersConst.PRIVACY_POLICY_WEBSITE, StickersConst.LICENSE_AGREENMENT_WEBSITE});
        for (StickerPack stickerPack : stickerPackList) {
            MatrixCursor.RowBuilder builder = cursor.newRow();
            builder.add(stickerPack.getId());
            builder.add(stickerPack.getName());
            builder.add(stickerPack.getPublisher());
            builder.add(stickerPack.getTrayImageFile());
            builder.add(stickerPack.getAndroidPlayStoreLink());
            builder.add(stickerPack.getPublisherEmail());
            builder.add(stickerPack.getPublisherWebsite());
            builder.add(stickerPack.getPrivacyPolicyWebsite());
            builder.add(stickerPack.getLicenseAgreementWebsite());
        }
        // Lets observers registered on this URI be told when it changes.
        cursor.setNotificationUri(Objects.requireNonNull(getContext()).getContentResolver(), uri);
        return cursor;
    }

    @SuppressWarnings("ConstantConditions")
    private Cursor getStickersForAStickerPack(@NonNull Uri uri) {
        final String identifier = uri.getLastPathSegment();
        // One row per sticker: its image file name and its emojis joined by commas, e.g. emojis a
        // and b give "a,b"; the loop doesn't stop at the first match, so every pack with the id
        // contributes rows, and an unknown id gives an empty cursor.
        MatrixCursor cursor = new MatrixCursor(new String[]{StickersConst.STICKER_FILE_NAME_IN_QUERY, StickersConst.STICKER_FILE_EMOJI_IN_QUERY});
        if (identifier != null) {
            for (StickerPack stickerPack : StickerBook.getAllStickerPacks()) {
                if (identifier.equals(stickerPack.getId())) {
                    for (Sticker sticker : stickerPack.getStickers()) {
                        cursor.addRow(new Object[]{sticker.getImageFileName(), TextUtils.join(",", sticker.getEmojis())});
                    }
                }
            }
        }
        cursor.setNotificationUri(Objects.requireNonNull(getContext()).getContentResolver(), uri);
        return cursor;
    }

    @SuppressWarnings("ConstantConditions")
    private AssetFileDescriptor getImageAsset(Uri uri) throws IllegalArgumentException {
        AssetManager am = Objects.requireNonNull(getContext()).getAssets();
        final List<String> pathSegments = uri.getPathSegments();
        if (pathSegments.size() != 3) {
            throw new IllegalArgumentException("path segments should be 3, uri is: " + uri);
        }
        String fileName = pathSegments.get(pathSegments.size() - 1);
        final String identifier = pathSegments.get(pathSegments.size() - 2);
        if (TextUtils.isEmpty(identifier)) {
            throw new IllegalArgumentException("id is empty, uri: " + uri);
        }
        if (TextUtils.isEmpty(fileName)) {
            throw new IllegalArgumentException("file name is empty, uri: " + uri);
        }
        // only serve files that belong to a known sticker pack
        for (StickerPack stickerPackTemp : StickerBook.getAllStickerPacks()) {
            if (identifier.equals(stickerPackTemp.getId())) {
                // Names are matched against the tray file first, then each sticker's image file;
                // no match in any pack leads to null.
                if (fileName.equals(stickerPackTemp.getTrayImageFile())) {
                    return fetchFile(am, fileName, identifier);
                } else {
                    for (Sticker sticker : stickerPackTemp.getStickers()) {
                        if (fileName.equals(sticker.getImageFileName())) {
                            return fetchFile(am, fileName, identifier);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * An asset that AssetManager can't open gives null instead of an exception.
     */
    private AssetFileDescriptor fetchFile(@NonNull AssetManager am, @NonNull String fileName, @NonNull String identifier) {
        try {
            return am.openFd(identifier + "/" + fileName);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The provider is read-only: delete, insert and update each throw
     * UnsupportedOperationException.
     */
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException(StickersConst.NOT_SUPPORTED);
    }

    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        throw new UnsupportedOperationException(StickersConst.NOT_SUPPORTED);
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException(StickersConst.NOT_SUPPORTED);
    }
}
