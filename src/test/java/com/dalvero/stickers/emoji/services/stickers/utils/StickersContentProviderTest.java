/*
 * Checks the app's sticker content provider as WhatsApp would read it, after a pack has really
 * been added through the UI with FakeWhatsApp installed. Queries cover the metadata of all packs
 * or one pack and the sticker list of one pack; asset URIs are opened as files and compared byte
 * for byte with the backend data files. A second test checks the MIME type of each route, the
 * exceptions for unknown routes and for querying assets, and the empty or null results for packs
 * and files that do not exist.
 */
package com.dalvero.stickers.emoji.services.stickers.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.screens.stickerspack.AddPackToWhatsAppTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class StickersContentProviderTest {
    /**
     * Every URI below is this prefix plus a route such as metadata, stickers or stickers_asset.
     */
    private static final String BASE = "content://" + StickersContentProvider.AUTHORITY + "/";
    private AppHost host;

    @After
    public void tearDown() {
        // Each test assigns the host in addFirstPack before anything else runs.
        host.stop();
    }

    /**
     * FakeWhatsApp is installed before the app starts so the app finds the package while the pack
     * is opened and added.
     */
    private ContentResolver addFirstPack() throws Exception {
        host = new AppHost(AddPackToWhatsAppTest.NO_GUIDE);
        FakeWhatsApp.install();
        MainActivity activity = host.start();
        AddPackToWhatsAppTest.openFirstPack(activity);
        AddPackToWhatsAppTest.tapAdd(activity);
        return activity.getContentResolver();
    }

    private static Cursor query(ContentResolver resolver, String path) {
        // Projection, selection and sort are all null, so the provider's own columns and order are
        // returned.
        return resolver.query(Uri.parse(BASE + path), null, null, null, null);
    }

    /** The file's bytes; the descriptor is left open, as closing one needs java.io opened to Robolectric on Java 17. */
    public static byte[] open(ContentResolver resolver, Uri uri) throws Exception {
        AssetFileDescriptor fd = resolver.openAssetFileDescriptor(uri, "r");
        // The bytes are read straight from the raw descriptor.
        return new FileInputStream(fd.getFileDescriptor()).readAllBytes();
    }

    @Test
    public void answersWhatsAppsQueriesForTheAddedPack() throws Exception {
        ContentResolver resolver = addFirstPack();

        // With one pack added the full metadata has one row of nine columns; its icon column holds
        // the trayimage name used for the asset below.
        try (Cursor all = query(resolver, "metadata")) {
            assertEquals(1, all.getCount());
            assertEquals(9, all.getColumnCount());
            all.moveToFirst();
            assertEquals("funny-cats", all.getString(all.getColumnIndexOrThrow("sticker_pack_identifier")));
            assertEquals("Funny cats", all.getString(all.getColumnIndexOrThrow("sticker_pack_name")));
            assertEquals("trayimage", all.getString(all.getColumnIndexOrThrow("sticker_pack_icon")));
        }
        try (Cursor one = query(resolver, "metadata/funny-cats")) {
            assertEquals(1, one.getCount());
        }
        // Five stickers, named by their index, so row 4 has the file name "4".
        try (Cursor stickers = query(resolver, "stickers/funny-cats")) {
            assertEquals(5, stickers.getCount());
            stickers.moveToPosition(4);
            assertEquals("4", stickers.getString(stickers.getColumnIndexOrThrow("sticker_file_name")));
            assertEquals("\uD83D\uDE3A", stickers.getString(stickers.getColumnIndexOrThrow("sticker_emoji")));
        }
        // The tray image must match icon.webp and sticker 3 must match sticker.webp from the
        // backend data.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend-data/media/icon.webp")), open(resolver, Uri.parse(BASE + "stickers_asset/funny-cats/trayimage")));
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend-data/media/sticker.webp")), open(resolver, Uri.parse(BASE + "stickers_asset/funny-cats/3")));
    }

    @Test
    public void routesAnswerTheirTypesAndUnknownPacksAnswerNothing() throws Exception {
        ContentResolver resolver = addFirstPack();
        String vnd = "/vnd." + StickersContentProvider.AUTHORITY;
        // Listing routes report a dir type and a single pack an item type, both built from the
        // authority.
        assertEquals("vnd.android.cursor.dir" + vnd + ".metadata", resolver.getType(Uri.parse(BASE + "metadata")));
        assertEquals("vnd.android.cursor.item" + vnd + ".metadata", resolver.getType(Uri.parse(BASE + "metadata/funny-cats")));
        assertEquals("vnd.android.cursor.dir" + vnd + ".stickers", resolver.getType(Uri.parse(BASE + "stickers/funny-cats")));
        // The tray image reports image/png while sticker files report image/webp.
        assertEquals("image/png", resolver.getType(Uri.parse(BASE + "stickers_asset/funny-cats/trayimage")));
        assertEquals("image/webp", resolver.getType(Uri.parse(BASE + "stickers_asset/funny-cats/0")));
        // A route that is not defined throws rather than returning null.
        assertThrows(IllegalArgumentException.class, () -> resolver.getType(Uri.parse(BASE + "packs")));
        // Asset URIs can only be opened as files; querying one throws.
        assertThrows(IllegalArgumentException.class, () -> query(resolver, "stickers_asset/funny-cats/0"));

        // An unknown pack gives empty cursors, not exceptions.
        try (Cursor one = query(resolver, "metadata/no-such-pack"); Cursor stickers = query(resolver, "stickers/no-such-pack")) {
            assertEquals(0, one.getCount());
            assertEquals(0, stickers.getCount());
        }
        // Index 7 is past the five stickers, so no file is returned, as for a pack that does not
        // exist.
        assertNull(resolver.openAssetFileDescriptor(Uri.parse(BASE + "stickers_asset/funny-cats/7"), "r"));
        assertNull(resolver.openAssetFileDescriptor(Uri.parse(BASE + "stickers_asset/no-such-pack/0"), "r"));
    }
}
