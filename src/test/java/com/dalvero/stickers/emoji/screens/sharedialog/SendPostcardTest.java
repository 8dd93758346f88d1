/*
 * Drives the postcard send flow under Robolectric: it opens the third feed item's detail screen,
 * taps send, samples the progress dialog's texts while stepping the main looper in 100 ms slices,
 * and then checks the share dialog. That dialog must list only the installed package, and tapping
 * it must start a chooser wrapping an ACTION_SEND with a FileProvider URI for the stored gif.
 * FileProvider roots and the animations fragment's static instance are reset before the host
 * starts, because both outlive a single test in the same process. tearDown stops the host and
 * resets the fragment again.
 */
package com.dalvero.stickers.emoji.screens.sharedialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.screens.animations.AnimationsFragment;
import com.dalvero.stickers.emoji.screens.detail.DetailFragment;
import com.dalvero.stickers.emoji.screens.detail.PostcardDetailTest;
import com.dalvero.stickers.emoji.screens.gifsendpopup.GifSendDialog;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.screens.stickerspack.sharesticker.ShareStickerTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SendPostcardTest {
    private AppHost host;

    /**
     * Runs even when an assertion fails, so the host is stopped and the static fragment is dropped
     * before the next test builds its own.
     */
    @After
    public void tearDown() {
        host.stop();
        AnimationsFragment.destroyFragment();
    }

    @Test
    public void sendShowsProgressThenTheInstalledAppsAndSharesTheFileThroughTheFileProvider() throws Exception {
        // Must run before the host starts, so the provider rebuilds its roots from this run's
        // files dir when the URI below is made.
        ShareStickerTest.forgetFileProviderRoots();
        AnimationsFragment.destroyFragment();
        // Flags are given as key/value pairs; the animations feed on the first page is what the
        // cast of currentFragment to AnimationsFragment below relies on.
        host = new AppHost("animations_on_first_page", "true", "share_with_native_ad", "true");
        MainActivity activity = host.start();
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Only packages installed through the shadow package manager are seen as installed, so the
        // share dialog later offers exactly this one app.
        shadowOf(activity.getPackageManager()).installPackage(whatsApp);
        RecyclerView feed = ((AnimationsFragment) AppHost.currentFragment(activity)).getOOkRecView().getRecyclerView();
        // Waits until the feed has bound position 2, the item openFromFeed taps.
        AppHost.await(() -> feed.findViewHolderForAdapterPosition(2) != null);
        DetailFragment detail = PostcardDetailTest.openFromFeed(activity, feed, 2);
        // Taken before sending so the FileProvider path can later be compared with this file's
        // name.
        File gif = detail.getPresenter().getStoredMediaFile();

        // The progress dialog counts up to 100%, then gives way to the share dialog.
        detail.getView().findViewById(R.id.detail_button_send).performClick();
        FragmentManager fm = activity.getSupportFragmentManager();
        List<String> progress = new ArrayList<>();
        // At most 40 slices of 100 ms, i.e. 4 seconds of looper time, stopping as soon as the
        // share dialog is added; each slice appends the dialog's texts, so repeats and order are
        // kept.
        for (int i = 0; i < 40 && fm.findFragmentByTag("ShareDialog") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            GifSendDialog sending = (GifSendDialog) fm.findFragmentByTag(GifSendDialog.TAG);
            if (sending != null && sending.isAdded()) {
                progress.addAll(AppHost.visibleTexts(sending.getDialog().getWindow().getDecorView()));
            }
        }
        assertTrue(progress.contains("Making magic..."));
        // The last sample comes from the final slice before ShareDialog appeared, so it must show
        // the completed count.
        assertEquals("100%", progress.get(progress.size() - 1));
        // Both are first occurrences; if "50%" never showed, its index is -1 and the check fails
        // whatever the index of "0%" is.
        assertTrue(progress.indexOf("50%") > progress.indexOf("0%"));
        // Once the share dialog exists, the progress dialog must be either removed or no longer
        // added.
        assertFalse(fm.findFragmentByTag(GifSendDialog.TAG) != null && fm.findFragmentByTag(GifSendDialog.TAG).isAdded());

        // Only the installed app is offered; tapping it shares the gif through the FileProvider.
        ShareDialog share = (ShareDialog) fm.findFragmentByTag("ShareDialog");
        // The dialog and its RecyclerView appear after the fragment is found, so both are awaited
        // before reading them.
        AppHost.await(() -> share.getDialog() != null && share.getDialog().findViewById(R.id.social_share) != null);
        RecyclerView apps = share.getDialog().findViewById(R.id.social_share);
        AppHost.await(() -> apps.findViewHolderForAdapterPosition(0) != null);
        // A single label means every target that isn't installed was left out of the list.
        assertEquals(Collections.singletonList("WhatsApp"), AppHost.visibleTexts(apps));
        apps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.share_item_image).performClick();
        // Lets delayed posts from the click run before polling for the started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        AppHost.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // getNextStartedActivity consumes the intent that peek only looked at.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dalvero.stickers.emoji.fileprovider", uri.getAuthority());
        // The path is the provider's root segment followed by the stored file name, so the share
        // points at the exact file the detail screen saved.
        assertEquals("/files/" + gif.getName(), uri.getPath());
        // The receiving app needs the read grant to open the content URI, and the shared file must
        // not be empty.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(gif.length() > 0);
    }
}
