/*
 * Covers sharing from the sticker pack screen: tapping a sticker opens a bottom sheet, its send
 * action saves the sticker as a JPG in the cache dir and opens a dialog listing the installed
 * apps, and picking one starts a chooser with a FileProvider URI that the content resolver can
 * open. A second test lets the share guide appear with the choreographer paused. It then checks,
 * by reflection on private fields, that one tap hides the guide, stops its pulse animator and
 * removes its global layout listener. forgetFileProviderRoots is also called by the postcard send
 * test before its host starts.
 */
package com.dalvero.stickers.emoji.screens.stickerspack.sharesticker;

import static com.dalvero.stickers.emoji.screens.stickerspack.AddPackToWhatsAppTest.awaitWithClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.di.AppGraph;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.screens.stickers.StickersFragment;
import com.dalvero.stickers.emoji.screens.stickerspack.AddPackToWhatsAppTest;
import com.dalvero.stickers.emoji.services.stickers.utils.FakeWhatsApp;
import com.dalvero.stickers.emoji.services.stickers.utils.StickersContentProviderTest;
import com.dalvero.stickers.emoji.util.ui.guide.GuideView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareStickerTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    /** FileProvider keeps its roots in a static cache: drop those of earlier tests' data dirs (a process has only one). */
    public static void forgetFileProviderRoots() throws Exception {
        // The field is private and static, so it is made accessible and read with a null instance.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void sendsTheTappedStickerAsAJpgToAnInstalledApp() throws Exception {
        // Run before the host starts, so the provider's roots are rebuilt for this run's
        // directories.
        forgetFileProviderRoots();
        // The guide is kept off in this flow; the second test covers it with frames paused.
        host = new AppHost(AddPackToWhatsAppTest.NO_GUIDE);
        FakeWhatsApp.install();
        PackageInfo telegram = new PackageInfo();
        telegram.packageName = "org.telegram.messenger";
        // Installed on the application's package manager before start, next to FakeWhatsApp, so
        // two targets can be listed.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(telegram);
        MainActivity activity = host.start();
        AddPackToWhatsAppTest.openFirstPack(activity);

        RecyclerView grid = activity.findViewById(R.id.recycler_stickers_detail);
        // Position 2 is the third sticker in the grid.
        awaitWithClock(() -> grid.findViewHolderForAdapterPosition(2) != null);
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.img_sticker).performClick();
        awaitWithClock(() -> activity.getSupportFragmentManager().findFragmentByTag(ShareStickerSheetDialog.TAG) != null);
        ShareStickerSheetDialog sheet = (ShareStickerSheetDialog) activity.getSupportFragmentManager().findFragmentByTag(ShareStickerSheetDialog.TAG);
        // This single click leads to both the JPG save and the app list dialog.
        sheet.requireView().findViewById(R.id.send_layout).performClick();

        // The JPG is saved, then the apps to send it with are listed: the installed WhatsApp and Telegram.
        awaitWithClock(() -> ShadowDialog.getLatestDialog() != sheet.getDialog() && ShadowDialog.getLatestDialog().isShowing());
        Dialog apps = ShadowDialog.getLatestDialog();
        File[] saved = new File(activity.getCacheDir(), "share_sticker").listFiles();
        // Exactly one saved file, named sticker_share_ followed by digits and .jpg.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("sticker_share_\\d+\\.jpg"));
        RecyclerView list = apps.findViewById(R.id.social_share);
        awaitWithClock(() -> list.findViewHolderForAdapterPosition(1) != null);
        // Two entries, matching the two installed packages.
        assertEquals(2, list.getAdapter().getItemCount());

        // Index 1 is the second entry, which the package assertion below expects to be the second
        // installed app.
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
        // Opening the URI through the content resolver yields as many bytes as the saved JPG, so
        // the URI resolves to that file.
        assertEquals(saved[0].length(), StickersContentProviderTest.open(activity.getContentResolver(), uri).length);
    }

    @Test
    public void theShareGuideLeavesNothingRunningOnceTapped() throws Exception {
        host = new AppHost();
        MainActivity activity = host.start();
        RecyclerView packs = ((StickersFragment) AppHost.currentFragment(activity)).getOOKRecView().getRecyclerView();
        AppHost.await(() -> packs.findViewHolderForAdapterPosition(1) != null);
        // From here frames come only as the clock moves: the shown guide lays itself out on every frame.
        ShadowChoreographer.setPaused(true);
        AddPackToWhatsAppTest.openFirstPack(activity);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The guide is a direct child of the decor view; waiting for its scaleDown field ensures
        // the pulse animator exists before it is checked after the tap.
        awaitWithClock(() -> findGuide(decor) != null && AppGraph.field(findGuide(decor), "scaleDown") != null);
        GuideView guide = findGuide(decor);
        // Walks framework-private field names to the ripple view's layout-change listeners;
        // exactly one is registered while the guide shows.
        List<?> rippleListeners = AppGraph.field(AppGraph.field(AppGraph.field(guide, "rippleView"), "mListenerInfo"), "mOnLayoutChangeListeners");
        assertEquals(1, rippleListeners.size());

        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (10, 10) is enough to dismiss the guide; no ACTION_UP is sent.
        guide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertFalse(guide.isShowing());
        // The pulse is stopped and the activity's layouts no longer reach the guide.
        assertFalse(((Animator) AppGraph.field(guide, "scaleDown")).isStarted());
        // The global layout listeners sit in a copy-on-write array whose mData list is read here;
        // any listener whose class name starts with GuideView's, inner and anonymous classes
        // included, would count as left behind.
        List<?> layoutListeners = AppGraph.field(AppGraph.field(decor.getViewTreeObserver(), "mOnGlobalLayoutListeners"), "mData");
        assertFalse(layoutListeners.stream().anyMatch(l -> l.getClass().getName().startsWith(GuideView.class.getName())));
    }

    /**
     * Searches only the decor's direct children and returns the first GuideView, or null when none
     * is attached.
     */
    private static GuideView findGuide(ViewGroup decor) {
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof GuideView) return (GuideView) decor.getChildAt(i);
        }
        return null;
    }
}
