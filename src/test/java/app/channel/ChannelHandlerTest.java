/*
 * Each test checks one ChannelHandler mode on a MainActivity that AppHost has started, looking at
 * the reply, the intents that were launched and the files that were stored. send builds the
 * argument map from name/value pairs and calls onMethodCall directly. call then waits up to ten
 * seconds on the Reply latch, so an answer posted from a background thread is still caught.
 * Several tests also call a method that belongs to another mode and expect notImplemented. Each
 * test gets a fresh host, with the FileProvider roots cleared before it starts and after it stops.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.screens.stickerspack.sharesticker.ShareStickerTest;
import com.dalvero.stickers.emoji.services.stickers.utils.FakeWhatsApp;
import com.dalvero.stickers.emoji.services.stickers.utils.StickersContentProviderTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** The Flutter host's part: handlers of each mode made on the real MainActivity and called as a method channel would. */
@RunWith(RobolectricTestRunner.class)
public class ChannelHandlerTest {
    private AppHost host;
    private MainActivity activity;

    /** A method channel's reply, which the handler may send from another thread. */
    private static final class Reply implements MethodChannel.Result {
        /**
         * Whichever of the three callbacks runs counts this down once. call() can then wait for
         * the answer, and a test can use getCount() to see that no answer has come yet.
         */
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * These are volatile so a test can read them without awaiting the latch and still see the
         * handler's write. The openWhatsApp test relies on this when it checks first.error.
         */
        volatile Object value;
        volatile String error;

        public void success(Object result) {
            value = result;
            done.countDown();
        }

        public void error(String code, String message, Object details) {
            // The code and message are joined as "code: message". Tests compare this text whole or
            // split it on ':' to check only the code.
            error = code + ": " + message;
            done.countDown();
        }

        public void notImplemented() {
            // notImplemented is stored as error text so tests can assert it the same way as any
            // other error.
            error = "notImplemented";
            done.countDown();
        }
    }

    @Before
    public void setUp() throws Exception {
        // The roots are cleared before the host starts and again after it stops, so sharing in
        // this test never sees provider roots left by another test.
        ShareStickerTest.forgetFileProviderRoots();
        host = new AppHost();
        activity = host.start();
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
        ShareStickerTest.forgetFileProviderRoots();
    }

    /**
     * Arguments pair up as name, value, name, value. For example send(3, "shareTextTo", "text",
     * "hi") gives the map {text=hi}, and an odd trailing argument is dropped by the i + 1 bound. A
     * new ChannelHandler is made for every call, so anything one call leaves for the next, such as
     * the pending WhatsApp reply, has to live on the activity.
     */
    private Reply send(int mode, String method, Object... args) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) map.put((String) args[i], args[i + 1]);
        Reply reply = new Reply();
        new ChannelHandler(activity, mode).onMethodCall(new MethodCall(method, map), reply);
        return reply;
    }

    /**
     * The test fails if no answer comes within ten seconds. Tests that need the reply to stay open
     * use send on its own.
     */
    private Reply call(int mode, String method, Object... args) throws InterruptedException {
        Reply reply = send(mode, method, args);
        assertTrue(method + " answered", reply.done.await(10, TimeUnit.SECONDS));
        return reply;
    }

    /**
     * shareWithChooser wraps its target in ACTION_CHOOSER, and this unwraps it so tests inspect
     * the intent that carries the data. Each call consumes one started activity, so calls must
     * follow the order in which the shares were made.
     */
    private Intent startedIntent() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        return Intent.ACTION_CHOOSER.equals(chooser.getAction()) ? chooser.getParcelableExtra(Intent.EXTRA_INTENT) : chooser;
    }

    @Test
    public void bandwidthOfTheActiveNetwork() throws Exception {
        // The active network's capabilities are set to 5000 kbps downstream, and mode 0 must
        // report that exact number.
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(),
                new NetworkCapabilities.Builder().setLinkDownstreamBandwidthKbps(5000).build());
        assertEquals(5000, call(0, "getLinkDownstreamBandwidthKbps").value);
        assertEquals("notImplemented", call(0, "readCardappCounters").error);
        // With no active network the call still succeeds, but its value is null rather than an
        // error.
        shadowOf(cm).setActiveNetworkInfo(null);
        Reply offline = call(0, "getLinkDownstreamBandwidthKbps");
        assertNull(offline.error);
        assertNull(offline.value);
    }

    @Test
    public void storedCounters() throws Exception {
        // This seeds the three preference files that readCardappCounters reads. The notifications
        // file is emptied, so its two counters come back as their defaults, 0 and true.
        activity.getSharedPreferences("cardapp", Context.MODE_PRIVATE).edit()
                .putInt("actual_send_postcards", 4).putString("APP_SETTINGS_LANG", "de").commit();
        activity.getSharedPreferences("AddStickersPrefKey", Context.MODE_PRIVATE).edit().putInt("openPackPrefName", 2).commit();
        activity.getSharedPreferences("pref_notifications_permissions_popup", Context.MODE_PRIVATE).edit().clear().commit();
        Map<?, ?> counters = (Map<?, ?>) call(1, "readCardappCounters").value;
        assertEquals(4, counters.get("actualSentPostcards"));
        assertEquals("de", counters.get("appSettingsLang"));
        assertEquals(2, counters.get("addedFreeStickersPacks"));
        assertEquals(0, counters.get("notifDisplayedCount"));
        assertEquals(true, counters.get("notifIsFirstTime"));
        // The map has nine keys even though some of them come from unset preferences.
        assertEquals(9, counters.size());
        assertEquals("notImplemented", call(1, "getLaunchConfigs").error);
    }

    @Test
    public void launchConfigsFromTheIntentOrTheStoredPrefs() throws Exception {
        // With no intent extras and nothing stored, both configs come back as empty strings, not
        // nulls.
        assertEquals(Map.of("envJson", "", "appJson", ""), call(2, "getLaunchConfigs").value);
        activity.getSharedPreferences("ENV_CONFIGS", Context.MODE_PRIVATE).edit()
                .putString("ENV_CONFIGS", "{\"env\":1}").putString("AD_CONFIGS", "{\"ads\":\"stored\"}").commit();
        // The intent's AD_CONFIGS beats the stored one. Its empty ENV_CONFIGS does not: the empty
        // extra falls back to the stored value, so envJson comes back as {"env":1}.
        activity.setIntent(new Intent().putExtra("AD_CONFIGS", "{\"ads\":\"opened\"}").putExtra("ENV_CONFIGS", ""));
        assertEquals(Map.of("envJson", "{\"env\":1}", "appJson", "{\"ads\":\"opened\"}"), call(2, "getLaunchConfigs").value);
    }

    @Test
    public void sharingFilesAndTexts() throws Exception {
        // The file sits in the cache directory so the share provider can serve it. A path outside
        // it, tried at the end, fails with SHARE_ERROR.
        File file = new File(activity.getCacheDir(), "card.png");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        assertEquals(true, call(3, "shareWithChooser", "filePath", file.getPath(), "mimeType", "image/png").value);
        Intent sent = startedIntent();
        // The file goes out as a content URI under the Flutter share provider's authority with
        // read permission granted, and reading it back returns the three bytes written.
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dalvero.stickers.emoji.flutter.share_provider", uri.getAuthority());
        assertEquals("image/png", sent.getType());
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(3, activity.getContentResolver().openInputStream(uri).readAllBytes().length);

        // Text shares go through the same chooser, while the -To methods set the target package
        // instead.
        assertEquals(true, call(3, "shareWithChooser", "text", "hello").value);
        assertEquals("hello", startedIntent().getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(true, call(3, "shareTextTo", "text", "hi", "packageName", "org.telegram.messenger").value);
        assertEquals("org.telegram.messenger", startedIntent().getPackage());
        assertEquals(true, call(3, "shareFileTo", "filePath", file.getPath(), "packageName", "org.telegram.messenger").value);
        Intent toApp = startedIntent();
        assertEquals("org.telegram.messenger", toApp.getPackage());
        // shareFileTo puts a URI in the intent's data that equals the chooser's URI for the same
        // file.
        assertEquals(uri, toApp.getData());
        // The SMS variants name no package, and a file sent by SMS is typed image/jpeg even though
        // this one is a .png.
        assertEquals(true, call(3, "shareTextViaSms", "text", "hi").value);
        assertNull(startedIntent().getPackage());
        assertEquals(true, call(3, "shareFileViaSms", "filePath", file.getPath()).value);
        assertEquals("image/jpeg", startedIntent().getType());

        // This returns false until the package manager shadow holds a package with that name, and
        // true after.
        assertEquals(false, call(3, "isPackageInstalled", "packageName", "org.telegram.messenger").value);
        PackageInfo telegram = new PackageInfo();
        telegram.packageName = "org.telegram.messenger";
        shadowOf(activity.getPackageManager()).installPackage(telegram);
        assertEquals(true, call(3, "isPackageInstalled", "packageName", "org.telegram.messenger").value);

        // Only the error code before the first ':' is compared.
        assertEquals("SHARE_ERROR", call(3, "shareWithChooser", "filePath", "/outside/card.png").error.split(":")[0]);
        // Each share method names its missing arguments in the message and uses INVALID_ARGS as
        // the code.
        assertEquals("INVALID_ARGS: Missing text or packageName", call(3, "shareTextTo", "text", "hi").error);
        assertEquals("INVALID_ARGS: Missing filePath or packageName", call(3, "shareFileTo", "filePath", file.getPath()).error);
        assertEquals("INVALID_ARGS: Missing filePath", call(3, "shareFileViaSms").error);
        assertEquals("INVALID_ARGS: Missing text", call(3, "shareTextViaSms").error);
        assertEquals("INVALID_ARGS: Missing packageName", call(3, "isPackageInstalled").error);
        // savePack is a mode 4 method, so mode 3 answers notImplemented.
        assertEquals("notImplemented", call(3, "savePack").error);
    }

    @Test
    public void savedPackIsServedAndReportedAdded() throws Exception {
        // isWhatsAppInstalled turns true once FakeWhatsApp.install has run.
        assertEquals(false, call(4, "isWhatsAppInstalled").value);
        FakeWhatsApp.install();
        assertEquals(true, call(4, "isWhatsAppInstalled").value);

        // Tray and sticker are given as absolute cache paths. After savePack, the provider lists
        // and serves them by bare file name.
        File tray = new File(activity.getCacheDir(), "tray.png");
        File sticker = new File(activity.getCacheDir(), "cat.webp");
        Files.write(tray.toPath(), new byte[]{7, 7});
        Files.write(sticker.toPath(), new byte[]{9, 9, 9});
        String json = "{\"identifier\":\"cats\",\"name\":\"Cats\",\"publisher\":\"Dalvero\",\"tray_image_file\":\"" + tray.getPath()
                + "\",\"stickers\":[{\"image_file\":\"" + sticker.getPath() + "\",\"emojis\":[\"a\",\"b\"]}]}";
        assertEquals(true, call(4, "savePack", "packJson", json).value);
        // A missing packJson is an argument error, while JSON that cannot be parsed gives
        // SAVE_PACK_ERROR.
        assertEquals("INVALID_ARGS: Missing packJson", call(4, "savePack").error);
        assertEquals("SAVE_PACK_ERROR", call(4, "savePack", "packJson", "[not a pack").error.split(":")[0]);

        // The metadata lists the single saved pack, with its identifier in column 0 and its tray
        // by file name. stickers/cats returns the sticker's file name and its emojis joined with
        // commas.
        String base = "content://com.dalvero.stickers.emoji.stickercontentprovider/";
        try (Cursor metadata = activity.getContentResolver().query(Uri.parse(base + "metadata"), null, null, null, null)) {
            assertEquals(1, metadata.getCount());
            metadata.moveToFirst();
            assertEquals("cats", metadata.getString(0));
            assertEquals("tray.png", metadata.getString(metadata.getColumnIndexOrThrow("sticker_pack_icon")));
        }
        try (Cursor stickers = activity.getContentResolver().query(Uri.parse(base + "stickers/cats"), null, null, null, null)) {
            stickers.moveToFirst();
            assertEquals("cat.webp", stickers.getString(0));
            assertEquals("a,b", stickers.getString(1));
        }
        // stickers_asset returns the copied bytes (3 for the sticker) and reports the tray as
        // image/png.
        assertEquals(3, StickersContentProviderTest.open(activity.getContentResolver(), Uri.parse(base + "stickers_asset/cats/cat.webp")).length);
        assertEquals("image/png", activity.getContentResolver().getType(Uri.parse(base + "stickers_asset/cats/tray.png")));

        // Having WhatsApp installed is not enough. The pack counts as added only after
        // FakeWhatsApp accepts an intent naming this authority and pack id.
        assertEquals(false, call(4, "isPackAdded", "packId", "cats").value);
        FakeWhatsApp.accept(new Intent().putExtra("sticker_pack_authority", "com.dalvero.stickers.emoji.stickercontentprovider")
                .putExtra("sticker_pack_id", "cats"));
        assertEquals(true, call(4, "isPackAdded", "packId", "cats").value);
        // isPacksAdded answers per id and gives false for ids never saved. With no packIds it
        // returns an empty map rather than an error.
        assertEquals(Map.of("cats", true, "dogs", false), call(4, "isPacksAdded", "packIds", List.of("cats", "dogs")).value);
        assertEquals(Map.of(), call(4, "isPacksAdded").value);
        // An empty packId counts as missing.
        assertEquals("INVALID_ARGS: Missing packId", call(4, "isPackAdded", "packId", "").error);
    }

    @Test
    public void openWhatsAppHoldsTheReplyUntilWhatsAppAnswers() throws Exception {
        // packId is checked before WhatsApp's presence, so with neither present the error is about
        // the argument.
        assertEquals("INVALID_ARGS: Missing packId", call(4, "openWhatsApp").error);
        assertEquals("WHATSAPP_NOT_INSTALLED: WhatsApp is not installed", call(4, "openWhatsApp", "packId", "cats").error);
        FakeWhatsApp.install();

        // This uses send, not call, because the reply stays open while WhatsApp's activity runs.
        // That activity is started for result with request code 200 and carries the pack's
        // authority and id.
        Reply first = send(4, "openWhatsApp", "packId", "cats", "packName", "Cats");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(200, started.requestCode);
        assertEquals("com.dalvero.stickers.emoji.stickercontentprovider", started.intent.getStringExtra("sticker_pack_authority"));
        assertEquals("cats", started.intent.getStringExtra("sticker_pack_id"));
        // A count of 1 means no answer has been sent yet.
        assertEquals(1, first.done.getCount());

        // A second hand-off ends the first reply at once with SUPERSEDED, and only the newest
        // reply waits for the activity result.
        Reply second = send(4, "openWhatsApp", "packId", "cats");
        assertEquals("SUPERSEDED: New WhatsApp hand-off started", first.error);
        // RESULT_OK for the second launch answers that reply with true and clears the activity's
        // pendingResult.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(true, second.value);
        assertNull(activity.pendingResult);
    }
}
