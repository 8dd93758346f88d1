/*
 * Checks the forced popup that start() builds from the forced_popup config JSON. The dialog, found
 * by its "FORCED" tag, shows fixed texts, loads its image and opens its link with ACTION_VIEW.
 * After it has been shown, it is refused until the stored time under forcedKey is moved back. Each
 * test starts from cleared statics through ShellTest. The last test calls ForcedPreferences
 * directly, with no activity started.
 */
package com.dalvero.stickers.emoji.screens.forcedpopup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.screens.main.ShellTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J19: the forced popup from the forced_popup Remote Config JSON, at most once a day (ForcedPreferences). */
@RunWith(RobolectricTestRunner.class)
public class ForcedPopupTest extends ShellTest {

    /**
     * Returns null once the dialog is dismissed, which is the condition the awaits below poll for.
     */
    private ForcedDialog popup() {
        return (ForcedDialog) activity.getSupportFragmentManager().findFragmentByTag("FORCED");
    }

    @Test
    public void showsOnceADayWithItsImageFromStorageAndItsLink() throws Exception {
        // The JSON gives an image path, a link and show=1, and the popup is already attached when
        // start returns, so requireView can be called at once.
        start("forced_popup", "{\"image\":\"/android/ads/banners/banner-1.png\",\"link\":\"https://example.com/news\",\"show\":1}");
        View view = popup().requireView();
        assertEquals(List.of("News", "Something new is waiting for you", "Open"), AppHost.visibleTexts(view));
        ImageView image = view.findViewById(R.id.image_view);
        // The image loads asynchronously, so the looper clock is advanced until a bitmap is set; a
        // plain await would not run delayed posts.
        awaitWithClock(() -> image.getDrawable() instanceof BitmapDrawable);

        view.findViewById(R.id.forced_dialog_positive).performClick();
        // The positive button starts an ACTION_VIEW intent whose data is the configured link.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com/news", open.getDataString());
        AppHost.await(() -> popup() == null);

        // A second open on the same day is refused, so no fragment is added under the tag.
        activity.openForcedDialog();
        assertNull(popup());
        // A day later it comes again; "close" only closes it.
        app.getSharedPreferences("forcedPrefKey", Context.MODE_PRIVATE).edit().putLong("forcedKey", System.currentTimeMillis() - 1).commit();
        activity.openForcedDialog();
        popup().requireView().findViewById(R.id.close).performClick();
        AppHost.await(() -> popup() == null);
        // Close starts no activity, unlike the positive button.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutLinkOrImageBothAreHidden() throws Exception {
        // The image is an empty string and the link key is absent.
        start("forced_popup", "{\"image\":\"\",\"show\":1}");
        assertEquals(View.GONE, popup().requireView().findViewById(R.id.forced_dialog_positive).getVisibility());
        assertEquals(View.GONE, popup().requireView().findViewById(R.id.image_view).getVisibility());
    }

    @Test
    public void needToOpenPopupAllowsOneShowingADay() {
        // Fresh preferences allow a show; setLastForcedShowed then blocks a second one.
        assertTrue(ForcedPreferences.needToOpenPopup(app));
        ForcedPreferences.setLastForcedShowed(app);
        assertFalse(ForcedPreferences.needToOpenPopup(app));
    }
}
