/*
 * Opens the first sticker pack with the guide turned off, taps its share icon and picks the
 * "other" option in the dialog that appears. The choice should start a system chooser wrapping a
 * plain-text send intent whose text is the translated invite string, and close the dialog. The
 * host is stopped after the test.
 */
package com.dalvero.stickers.emoji.services.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.screens.stickerspack.AddPackToWhatsAppTest;
import com.dalvero.stickers.emoji.util.TranslatesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InviteFriendsTest {
    private AppHost host;

    @After
    public void tearDown() {
        // Every test here assigns the host before anything can fail, so no null check is made.
        host.stop();
    }

    @Test
    public void packScreenSharesTheInviteText() throws Exception {
        // NO_GUIDE is a set of remote values that keeps the share guide from covering the pack
        // screen.
        host = new AppHost(AddPackToWhatsAppTest.NO_GUIDE);
        MainActivity activity = host.start();
        AddPackToWhatsAppTest.openFirstPack(activity);
        activity.findViewById(R.id.sticker_pack_share).performClick();
        // The dialog is shown asynchronously, so the test waits until Robolectric reports a
        // showing one.
        AppHost.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.button_other).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The actual send intent is carried inside the chooser as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // The expected text is looked up through the same translation helper the app uses.
        assertEquals(TranslatesUtil.translate("stickers_pack_invite_friends", activity), send.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(dialog.isShowing());
    }
}
