package com.dalvero.stickers.emoji.screens.stickerspack.sharesticker;

import static com.dalvero.stickers.emoji.screens.stickerspack.AddPackToWhatsAppTest.awaitWithClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.screens.stickerspack.AddPackToWhatsAppTest;
import com.dalvero.stickers.emoji.services.stickers.utils.FakeWhatsApp;
import com.dalvero.stickers.emoji.services.stickers.utils.StickersContentProviderTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareStickerTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    /** FileProvider keeps its roots in a static cache: drop those of earlier tests' data dirs (a process has only one). */
    public static void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void sendsTheTappedStickerAsAJpgToAnInstalledApp() throws Exception {
        forgetFileProviderRoots();
        host = new AppHost(AddPackToWhatsAppTest.NO_GUIDE);
        FakeWhatsApp.install();
        PackageInfo telegram = new PackageInfo();
        telegram.packageName = "org.telegram.messenger";
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(telegram);
        MainActivity activity = host.start();
        AddPackToWhatsAppTest.openFirstPack(activity);

        RecyclerView grid = activity.findViewById(R.id.recycler_stickers_detail);
        awaitWithClock(() -> grid.findViewHolderForAdapterPosition(2) != null);
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.img_sticker).performClick();
        awaitWithClock(() -> activity.getSupportFragmentManager().findFragmentByTag(ShareStickerSheetDialog.TAG) != null);
        ShareStickerSheetDialog sheet = (ShareStickerSheetDialog) activity.getSupportFragmentManager().findFragmentByTag(ShareStickerSheetDialog.TAG);
        sheet.requireView().findViewById(R.id.send_layout).performClick();

        // The JPG is saved, then the apps to send it with are listed: the installed WhatsApp and Telegram.
        awaitWithClock(() -> ShadowDialog.getLatestDialog() != sheet.getDialog() && ShadowDialog.getLatestDialog().isShowing());
        Dialog apps = ShadowDialog.getLatestDialog();
        File[] saved = new File(activity.getCacheDir(), "share_sticker").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("sticker_share_\\d+\\.jpg"));
        RecyclerView list = apps.findViewById(R.id.social_share);
        awaitWithClock(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.share_item_image).performClick();
        awaitWithClock(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("org.telegram.messenger", send.getPackage());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dalvero.stickers.emoji.fileprovider", uri.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(saved[0].length(), StickersContentProviderTest.open(activity.getContentResolver(), uri).length);
    }
}
