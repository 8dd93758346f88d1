/*
 * Checks when the update popup opens and what each of its buttons stores, on top of the activity
 * and app that ShellTest's start provides. The popup is looked up by its UPDATE fragment tag. Its
 * state lives in the pref_update_popup preferences as a cancel count and a date before which it is
 * not shown again. The tests set the show and hide flags through start and compare the stored date
 * with now through assertDaysFromNow.
 */
package com.dalvero.stickers.emoji.screens.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.screens.main.ShellTest;
import com.dalvero.stickers.emoji.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J19: the update popup (MainActivity.openUpdatePopup, its flags and date, UpdatePopupDialog's exits). */
@RunWith(RobolectricTestRunner.class)
public class UpdatePopupTest extends ShellTest {
    /**
     * The same preferences file the popup logic uses, so the tests can seed and read its keys
     * directly.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("pref_update_popup", Context.MODE_PRIVATE);

    private UpdatePopupDialog popup() {
        // null when no popup is added under that tag.
        return (UpdatePopupDialog) activity.getSupportFragmentManager().findFragmentByTag("UPDATE");
    }

    @Test
    public void noUpdateFromPlayButAnAvailableOneOpensThePopupLeadingToTheStore() throws Exception {
        start("show_update_popup", "false");
        // Play's update check can't reach a store here: no update, no popup.
        awaitWithClock(() -> true);
        assertNull(popup());

        // The explicit call opens the popup even though the store check found no update.
        activity.openUpdatePopup(true);
        assertEquals(List.of("A new version is available", "Update", "Later"), AppHost.visibleTexts(popup().requireView()));
        popup().requireView().findViewById(R.id.update_dialog_positive).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dalvero.stickers.emoji", store.getDataString());
        AppHost.await(() -> popup() == null);
        // Tapping Update counts as one dismissal, from 0 to 1, and moves the date one day ahead.
        assertEquals(1, UpdatePopupPreferencesUtil.getCancelCount(app));
        assertDaysFromNow(1, prefs.getLong("update_popup_date_key", 0));

        // Not again before that date.
        activity.openUpdatePopup(true);
        // Before that date, the same call adds no popup.
        assertNull(popup());
    }

    @Test
    public void showFlagOverridesTheDateAndLaterClosesPushItTwoDays() throws Exception {
        start("show_update_popup", "true");
        // Seeds one earlier dismissal and a date from getCurrentTimeWithBuffer(5), which
        // shouldOpenUpdatePopupDialog treats as not yet reached.
        prefs.edit().putLong("cancel_count", 1).putLong("update_popup_date_key", PreferenceUtil.getCurrentTimeWithBuffer(5)).commit();
        assertFalse(activity.shouldOpenUpdatePopupDialog(activity, false));
        // The show flag still opens it despite that date.
        activity.openUpdatePopup(true);
        popup().requireView().findViewById(R.id.update_dialog_negative).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(2, UpdatePopupPreferencesUtil.getCancelCount(app));
        // Later raises the count from 1 to 2 and pushes the date 2 days ahead, without starting
        // any activity.
        assertDaysFromNow(2, prefs.getLong("update_popup_date_key", 0));
    }

    @Test
    public void hideFlagWinsOverEverything() throws Exception {
        start("show_update_popup", "true", "hide_update_popup", "true");
        activity.openUpdatePopup(true);
        // Even with the show flag set, the hide flag keeps the popup from opening.
        assertNull(popup());
    }
}
