/*
 * Walks the Settings screen reached from the header's settings icon and taps each item. It opens
 * the language screen and goes Back, closes the rate dialog with Later, and opens the invite
 * sheet, which hands text to the system chooser. It then runs the consent flow with its loader and
 * metrics events, and barlayout leads back to the stickers screen. The second test starts with
 * disable_cmp set and finds the privacy item hidden.
 */
package com.dalvero.stickers.emoji.screens.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.screens.language.LanguageFragment;
import com.dalvero.stickers.emoji.screens.main.ShellTest;
import com.dalvero.stickers.emoji.screens.rating.RateDialog;
import com.dalvero.stickers.emoji.screens.stickers.StickersFragment;
import com.yandex.metrica.YandexMetrica;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** J16: the Settings screen's items. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ShellTest {

    /**
     * Starts the app with the given config key/value pairs and waits until Settings is the current
     * screen.
     */
    private void openSettings(String... config) throws Exception {
        start(config);
        activity.findViewById(R.id.settings_icon).performClick();
        awaitScreen(SettingsFragment.class);
    }

    @Test
    public void itemsOpenLanguageRateInviteAndConsentThenBack() throws Exception {
        openSettings();
        assertEquals(List.of("Settings", "Language", "Rate the app", "Invite friends", "Privacy and ads"),
                AppHost.visibleTexts(AppHost.currentFragment(activity).requireView()));

        tapOnScreen(R.id.language_item);
        awaitScreen(LanguageFragment.class);
        activity.onBackPressed();
        awaitScreen(SettingsFragment.class);

        tapOnScreen(R.id.rate_item);
        RateDialog rate = (RateDialog) activity.getSupportFragmentManager().findFragmentByTag("RATING");
        assertTrue(rate.getDialog().isShowing());
        // Later closes the dialog before the next item is tapped.
        rate.requireView().findViewById(R.id.rate_dialog_later).performClick();

        // Invite: the share sheet, whose "other" button hands the invite text to the system chooser.
        tapOnScreen(R.id.invite_item);
        // The sheet is a plain Dialog, not a tagged fragment, so it is fetched as the latest
        // dialog shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.button_other).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Try this sticker app!", send.getStringExtra(Intent.EXTRA_TEXT));

        // Privacy: the loader shows while the consent flow runs, and goes when the form is dismissed.
        YandexMetrica.events.clear();
        tapOnScreen(R.id.privacy_ads_item);
        // Checked right after the tap, before the looper runs, so the loader is shown
        // synchronously.
        assertEquals(View.VISIBLE, activity.getStateLayout().getVisibility());
        // The clock is advanced until the consent form is dismissed and the loader hides.
        awaitWithClock(() -> activity.getStateLayout().getVisibility() == View.GONE);
        // The event list is the failure message, so a mismatch shows which events were logged.
        assertTrue(YandexMetrica.events.toString(), YandexMetrica.events.containsAll(List.of("googleCMPFromSettings", "googleCMPDisplay", "googleCMPClose")));

        // Tapping barlayout on Settings returns to the stickers screen.
        tapOnScreen(R.id.barlayout);
        awaitScreen(StickersFragment.class);
    }

    @Test
    public void privacyItemIsHiddenWhenConsentIsSwitchedOff() throws Exception {
        openSettings("disable_cmp", "true");
        // The item stays in the layout but is set to GONE.
        assertEquals(View.GONE, AppHost.currentFragment(activity).requireView().findViewById(R.id.privacy_ads_item).getVisibility());
    }
}
