/*
 * Tests the notification-permission dialog and the system request it leads to, with
 * POST_NOTIFICATIONS denied before each test. counters writes sent cards and app enters, plus the
 * dialog's shown count, into the two preference files that gate a second ask. answer acts as the
 * permission screen by passing the last request's code back to onRequestPermissionsResult. The
 * tests check the dialog texts, the shown counter, the metrics event for the answer and that the
 * dialog closes.
 */
package com.dalvero.stickers.emoji.screens.notifications_popup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.screens.main.ShellTest;
import com.yandex.metrica.YandexMetrica;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** J20: the notification-permission dialog (API 33+; the default SDK here is 35), the system request and its counters. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsPermissionTest extends ShellTest {
    private static final String PERMISSION = Manifest.permission.POST_NOTIFICATIONS;

    @Before
    public void notGranted() {
        // JUnit runs the superclass @Before first, so this denial overrides the grant made in
        // FreshProcess.reset.
        shadowOf(app).denyPermissions(PERMISSION);
    }

    private NotificationsPermissionsDialog dialog() {
        return (NotificationsPermissionsDialog) activity.getSupportFragmentManager().findFragmentByTag(NotificationsPermissionsDialog.TAG);
    }

    private void counters(int sent, int enters, int shown) {
        // commit writes synchronously, so the values are in place before the app or the dialog
        // reads them.
        app.getSharedPreferences("cardapp", Context.MODE_PRIVATE).edit().putInt("actual_send_postcards", sent).putInt("actual_app_enters", enters).commit();
        app.getSharedPreferences("pref_notifications_permissions_popup", Context.MODE_PRIVATE).edit().putInt("displayed_count", shown).commit();
    }

    /** Answers the system request the app made, as the permission screen would. */
    private void answer(boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{PERMISSION}, request.requestedPermissions);
        // The grant is applied before the callback so any permission check inside it sees the new
        // state.
        if (grant) shadowOf(app).grantPermissions(PERMISSION);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void firstAskShowsTheDialogThenTheSystemRequestAndLogsTheAnswer() throws Exception {
        start();
        // On a first start with no earlier ask the dialog appears and its shown count goes from 0
        // to 1.
        assertEquals(List.of("Turn on notifications", "Get new cards for every holiday", "Allow"), AppHost.visibleTexts(dialog().requireView()));
        assertEquals(1, NotificationsPermissionsDialogPreferencesUtil.getDisplayedCount(app));
        dialog().requireView().findViewById(R.id.notification_dialog_action_button).performClick();
        answer(true);
        assertTrue(YandexMetrica.events.contains("NotificationsAllow"));
        AppHost.await(() -> dialog() == null);
    }

    @Test
    public void afterADenialTheDialogAsksAgainUnderItsCounters() throws Exception {
        // Marks the permission as asked before and makes the system report that a rationale should
        // be shown, as after a denial.
        NotificationsPermissionsDialogPreferencesUtil.firstTimeAskingPermission(app, PERMISSION, false);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSION, true);
        // Three sent, one stored enter and one showing; start adds an enter, giving two, which
        // meets the thresholds of the last test.
        counters(3, 1, 1);
        start();
        // This start is the second app enter: asked again, and closing the dialog still leads to the request.
        dialog().getDialog().cancel();
        AppHost.await(() -> shadowOf(activity).getLastRequestedPermission() != null);
        answer(false);
        assertTrue(YandexMetrica.events.contains("NotificationsReject"));
    }

    @Test
    public void aSecondAskNeedsThreeSentTwoEntersAndFewerThanTwoShowings() {
        // The dialog is built but never shown; only its counter check is called.
        NotificationsPermissionsDialog dialog = NotificationsPermissionsDialog.newInstance(app, null);
        counters(3, 2, 1);
        // 3 sent, 2 enters, 1 showing passes; lowering sent to 2 or enters to 1, or raising
        // showings to 2, each fails, so sent ≥ 3, enters ≥ 2 and shown < 2 are all needed.
        assertTrue(dialog.shouldAskPermissionsSecondTime());
        counters(2, 2, 1);
        assertFalse(dialog.shouldAskPermissionsSecondTime());
        counters(3, 1, 1);
        assertFalse(dialog.shouldAskPermissionsSecondTime());
        counters(3, 2, 2);
        assertFalse(dialog.shouldAskPermissionsSecondTime());
    }
}
