/*
 * Covers the rate dialog: when shouldOpenDialog lets it open, what each button starts and the
 * counters written to the cardapp preferences. store wipes that file and writes later clicks, the
 * popup date as an offset from now, sent cards and app enters. opens stores them and queries a
 * dialog instance that is never shown. The long test opens the dialog once at start and then from
 * Settings, and each exit, Back included, raises the rate-click count by one.
 */
package com.dalvero.stickers.emoji.screens.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.screens.main.ShellTest;
import com.dalvero.stickers.emoji.screens.settings.SettingsFragment;
import com.yandex.metrica.YandexMetrica;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/** J18: the rate dialog, RateDialog.shouldOpenDialog and the bookkeeping of its exits. */
@RunWith(RobolectricTestRunner.class)
public class RateDialogTest extends ShellTest {
    private static final long DAY = TimeUnit.DAYS.toMillis(1);
    private final SharedPreferences prefs = app.getSharedPreferences("cardapp", Context.MODE_PRIVATE);

    private void store(int clicks, long dateFromNow, int sent, int enters) {
        // clear() runs first so keys left by an earlier call, such as expected_app_enters, cannot
        // change the outcome.
        prefs.edit().clear().putInt("later_button_clicked", clicks).putLong("app_rate_popup_date_key", System.currentTimeMillis() + dateFromNow)
                .putInt("actual_send_postcards", sent).putInt("actual_app_enters", enters).commit();
    }

    private boolean opens(int clicks, long dateFromNow, int sent, int enters) {
        store(clicks, dateFromNow, sent, enters);
        // shouldOpenDialog reads these values and can also write to them, as the last test shows.
        return RateDialog.newInstance(app).shouldOpenDialog();
    }

    private RateDialog shownDialog() {
        RateDialog dialog = (RateDialog) activity.getSupportFragmentManager().findFragmentByTag("RATING");
        // Requires the dialog to be attached and showing, so a lookup that finds a closed one
        // fails here.
        assertTrue(dialog != null && dialog.getDialog().isShowing());
        return dialog;
    }

    private RateDialog openFromSettings() {
        tapOnScreen(R.id.rate_item);
        return shownDialog();
    }

    private void exit(RateDialog dialog, int button) {
        dialog.requireView().findViewById(button).performClick();
        // Each button closes the dialog; waiting for the tag to disappear keeps the next open from
        // finding the old fragment.
        AppHost.await(() -> activity.getSupportFragmentManager().findFragmentByTag("RATING") == null);
    }

    @Test
    public void opensAtStartWhenCountersAllowAndEachButtonDoesItsJob() throws Exception {
        // No later clicks, a date one second past, two cards sent and two enters stored.
        store(0, -1000, 2, 2);
        start();
        // This start is the third app enter.
        assertEquals(3, AppRatePreferenceUtil.getActualAppEnters(app));
        exit(shownDialog(), R.id.rate_dialog_positive);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.dalvero.stickers.emoji", market.getDataString());
        // The click count rises on every exit, not only on rate.
        assertEquals(1, AppRatePreferenceUtil.getAppRateClicks(app));
        // 53 is the current 3 enters plus 50, and the popup date moves 30 days out.
        assertEquals(53, prefs.getInt("expected_app_enters", 0));
        assertDaysFromNow(30, prefs.getLong("app_rate_popup_date_key", 0));

        activity.findViewById(R.id.settings_icon).performClick();
        awaitScreen(SettingsFragment.class);
        // The negative button starts a chooser wrapping an ACTION_SENDTO mail intent.
        exit(openFromSettings(), R.id.rate_dialog_negative);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support%40app-mail.example?subject=App%20feedback", mail.getDataString());
        assertEquals(2, AppRatePreferenceUtil.getAppRateClicks(app));

        // Later starts no activity.
        exit(openFromSettings(), R.id.rate_dialog_later);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(3, AppRatePreferenceUtil.getAppRateClicks(app));

        // Back on the dialog counts as "later".
        YandexMetrica.events.clear();
        // Cancel acts as Back; the count is written asynchronously, hence the await.
        openFromSettings().getDialog().cancel();
        AppHost.await(() -> AppRatePreferenceUtil.getAppRateClicks(app) == 4);
        assertTrue(YandexMetrica.events.contains("ratingLaterClicked"));
    }

    @Test
    public void opensOnlyWhenAllFourCountersAllow() {
        // One passing set, then one value changed at a time: two later clicks, a date a day ahead,
        // one card sent or two enters each keep the dialog closed.
        assertTrue(opens(1, -1000, 2, 3));
        assertFalse(opens(2, -1000, 2, 3));
        assertFalse(opens(1, DAY, 2, 3));
        assertFalse(opens(1, -1000, 1, 3));
        assertFalse(opens(1, -1000, 2, 2));
    }

    @Test
    public void theFirstCheckStartsAThreeDayWait() {
        // No popup date is stored yet.
        prefs.edit().putInt("actual_send_postcards", 5).putInt("actual_app_enters", 1).commit();
        // The first check returns false and saves a date three days ahead.
        assertFalse(RateDialog.newInstance(app).shouldOpenDialog());
        assertDaysFromNow(3, prefs.getLong("app_rate_popup_date_key", 0));
        // One enter so far: two more are expected.
        assertEquals(3, prefs.getInt("expected_app_enters", 0));
    }
}
