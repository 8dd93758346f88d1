/*
 * Covers adding a sticker pack to WhatsApp from the pack screen. openFirstPack opens the first
 * pack, tapAdd taps the add button and takes the ENABLE_STICKER_PACK intent started for a result,
 * and the tests then return an OK or a canceled result, stop the backend, or skip installing
 * FakeWhatsApp. After success, the pack is written through StickerDataArchiver with its files
 * copied locally, the button shows the added text and is disabled, and the added-pack count is 1;
 * the failure paths store no pack. NO_GUIDE, awaitWithClock and openFirstPack are also used by the
 * share-sticker tests.
 */
package com.dalvero.stickers.emoji.screens.stickerspack;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.screens.stickers.StickersFragment;
import com.dalvero.stickers.emoji.services.preferences.StickersPreferencesImpl;
import com.dalvero.stickers.emoji.services.stickers.dto.Sticker;
import com.dalvero.stickers.emoji.services.stickers.dto.StickerPack;
import com.dalvero.stickers.emoji.services.stickers.utils.FakeWhatsApp;
import com.dalvero.stickers.emoji.services.stickers.utils.StickerDataArchiver;
import com.dalvero.stickers.emoji.util.TranslatesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddPackToWhatsAppTest {
    /** The share guide's overlay lays itself out again on every layout, which never settles under Robolectric's looper. */
    public static final String[] NO_GUIDE = {"share_sticker_show_guide", "false"};
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    /** Runs the main looper, its clock moving on, until the condition holds (delayed posts included). */
    public static void awaitWithClock(java.util.function.BooleanSupplier condition) {
        // Each poll first moves the main looper's clock on by 500 ms, so postDelayed work due
        // within that step runs before AppHost.await evaluates the condition again.
        AppHost.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return condition.getAsBoolean();
        });
    }

    /** Taps the row of the first pack ("Funny cats", under the header) and waits for its screen. */
    public static StickersPackFragment openFirstPack(MainActivity activity) {
        RecyclerView list = ((StickersFragment) AppHost.currentFragment(activity)).getOOKRecView().getRecyclerView();
        // Position 1 is the first pack row because position 0 is the header.
        AppHost.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The loader overlay going to GONE is what marks the pack screen as loaded, beyond the
        // fragment merely being current.
        awaitWithClock(() -> AppHost.currentFragment(activity) instanceof StickersPackFragment
                && activity.findViewById(R.id.loader_bg).getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the rows' shared tap guard opens again
        return (StickersPackFragment) AppHost.currentFragment(activity);
    }

    /** Taps "add to WhatsApp" and waits for the ENABLE_STICKER_PACK hand-off. */
    public static ShadowActivity.IntentForResult tapAdd(MainActivity activity) {
        activity.findViewById(R.id.btn_buy).performClick();
        // peek leaves the started intent in place, so the following get can return and consume it.
        awaitWithClock(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private static String buttonText(Activity activity) {
        return ((TextView) activity.findViewById(R.id.txt_add_to_whats_app)).getText().toString();
    }

    @Test
    public void addsTheDownloadedPackAndShowsItAdded() throws Exception {
        host = new AppHost(NO_GUIDE);
        // Installed before the host starts; withoutWhatsAppTheAddAsksForAnUpdate skips this call
        // and gets no hand-off at all.
        FakeWhatsApp.install();
        MainActivity activity = host.start();
        openFirstPack(activity);
        // Before any add, the button shows the translated add label.
        assertEquals(TranslatesUtil.translate("add_to_whatsapp", activity), buttonText(activity));

        ShadowActivity.IntentForResult started = tapAdd(activity);
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", started.intent.getAction());
        // Id and name identify the tapped pack, and the authority extra names the provider the
        // pack is served from.
        assertEquals("funny-cats", started.intent.getStringExtra("sticker_pack_id"));
        assertEquals("Funny cats", started.intent.getStringExtra("sticker_pack_name"));
        assertEquals("com.dalvero.stickers.emoji.app.services.stickers.utils.StickersContentProvider",
                started.intent.getStringExtra("sticker_pack_authority"));

        // The tray and the 5 stickers came from the stand-in's storage and the pack is stored.
        List<StickerPack> stored = StickerDataArchiver.readStickerPackJSON(activity);
        assertEquals(1, stored.size());
        assertEquals(5, stored.get(0).getStickers().size());
        // Each of the 5 sticker URIs and the tray URI must point at local files whose bytes equal
        // the media files the backend serves.
        byte[] sticker = Files.readAllBytes(Paths.get("stubs/backend-data/media/sticker.webp"));
        for (Sticker s : stored.get(0).getStickers()) assertArrayEquals(sticker, read(s.getUri()));
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend-data/media/icon.webp")), read(stored.get(0).getTrayImageUri()));

        FakeWhatsApp.accept(started.intent);
        // Delivers RESULT_OK for the exact intent that was started, as the activity's result
        // callback would receive it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        // The instruction dialog appearing marks that the OK result has been handled.
        awaitWithClock(() -> activity.getSupportFragmentManager().findFragmentByTag("StickerInstruction") != null);
        assertEquals(TranslatesUtil.translate("sticker_pack_added", activity), buttonText(activity));
        assertFalse(activity.findViewById(R.id.btn_buy).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_download).getVisibility());
        // Read through a new preferences instance, so the count comes from what was persisted.
        assertEquals(1, (int) new StickersPreferencesImpl(activity).countAddedFreeStickersPacks());
    }

    @Test
    public void aCanceledAddLeavesThePackToAdd() throws Exception {
        host = new AppHost(NO_GUIDE);
        FakeWhatsApp.install();
        MainActivity activity = host.start();
        openFirstPack(activity);
        ShadowActivity.IntentForResult started = tapAdd(activity);
        // A cancel carrying a validation_error extra must undo the in-progress state: the button
        // is enabled again with its add label, no instruction dialog is shown and the counter
        // stays 0.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED,
                new Intent().putExtra("validation_error", "tray image too large"));
        awaitWithClock(() -> activity.findViewById(R.id.progress_download).getVisibility() == View.GONE);
        assertEquals(TranslatesUtil.translate("add_to_whatsapp", activity), buttonText(activity));
        assertTrue(activity.findViewById(R.id.btn_buy).isEnabled());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("StickerInstruction"));
        assertEquals(0, (int) new StickersPreferencesImpl(activity).countAddedFreeStickersPacks());

    }

    @Test
    public void aPackThatCantBeFetchedIsNotHandedToWhatsApp() throws Exception {
        host = new AppHost(NO_GUIDE);
        FakeWhatsApp.install();
        MainActivity activity = host.start();
        openFirstPack(activity);
        // Stopping the backend only after the pack screen has loaded makes the fetch fail at the
        // add step alone.
        host.backend.stop();
        activity.findViewById(R.id.btn_buy).performClick();
        awaitWithClock(() -> TranslatesUtil.translate("something_went_wrong", activity).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.progress_download).getVisibility());
        // null means no activity was started for a result at all.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(StickerDataArchiver.readStickerPackJSON(activity).isEmpty());
    }

    @Test
    public void withoutWhatsAppTheAddAsksForAnUpdate() throws Exception {
        host = new AppHost(NO_GUIDE);
        MainActivity activity = host.start();
        openFirstPack(activity);
        activity.findViewById(R.id.btn_buy).performClick();
        // Only that some toast was shown is checked here, not its text.
        awaitWithClock(() -> ShadowToast.shownToastCount() > 0);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(StickerDataArchiver.readStickerPackJSON(activity).isEmpty());
    }

    /**
     * The stored URIs are file URIs, so their path is read straight from disk.
     */
    private static byte[] read(Uri fileUri) throws Exception {
        return Files.readAllBytes(new File(fileUri.getPath()).toPath());
    }
}
