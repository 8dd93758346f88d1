/*
 * Checks, against a fake WhatsApp install, that a sticker pack counts as added only after the
 * installed app has accepted that pack's add intent. The answer depends on both the identifier and
 * the content-provider authority asked about.
 */
package com.dalvero.stickers.emoji.services.stickers.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WhatsAppUtilTest {

    @Test
    public void aPackCountsAddedOnlyWhenEveryInstalledWhatsAppListsIt() {
        Context context = RuntimeEnvironment.getApplication();
        // With no WhatsApp installed yet, nothing can list the pack.
        assertFalse(WhatsAppUtil.isStickersPackAdded(context, "cats"));

        FakeWhatsApp.install();
        assertFalse(WhatsAppUtil.isWhitelisted(context, "cats"));
        // The pack is built from JSON holding only its identifier, and the intent built for it is
        // what the fake records as accepted.
        FakeWhatsApp.accept(WhatsAppUtil.buildWhatsAppIntent(new com.dalvero.stickers.emoji.services.stickers.dto.StickerPack(
                new com.google.gson.Gson().fromJson("{\"identifier\":\"cats\"}", com.dalvero.stickers.emoji.net.models.stickers.StickersPack.class))));
        assertTrue(WhatsAppUtil.isStickersPackAdded(context, "cats"));
        assertFalse(WhatsAppUtil.isWhitelisted(context, "dogs"));
        // With this authority argument the accepted pack still reads as not whitelisted.
        assertFalse(WhatsAppUtil.isWhitelisted(context, "cats", "com.dalvero.stickers.emoji.stickercontentprovider"));

        // WhatsApp Business installed without its whitelist check: not added (this host is no Huawei).
        FakeWhatsApp.install(StickersConst.SMB_WHATSAPP_PACKAGE_NAME, false);
        assertFalse(WhatsAppUtil.isWhitelisted(context, "cats"));
    }
}
