/*
 * Checks the three looks of the add-to-WhatsApp button that the sticker service draws onto plain
 * views: add for a free pack, add with the premium logo for a paid one, and a disabled added
 * state. FakeWhatsApp provides the installed package and the whitelist answer, so each refresh
 * re-asks whether the current pack has been added. Views and service are fields, so every refresh
 * in the test redraws the same views.
 */
package com.dalvero.stickers.emoji.services.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.net.models.stickers.StickersPack;
import com.dalvero.stickers.emoji.services.stickers.utils.FakeWhatsApp;
import com.dalvero.stickers.emoji.util.TranslatesUtil;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StickersServiceImplTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final TextView text = new TextView(context);
    private final ConstraintLayout button = new ConstraintLayout(context);
    private final ImageView logo = new ImageView(context);
    private final View shadow = new View(context);
    private final View divider = new View(context);
    /**
     * Built directly with a null argument rather than taken from the app's graph.
     */
    private final StickersServiceImpl service = new StickersServiceImpl(null);

    /**
     * The pack is set before the redraw so the button reflects the pack just set.
     */
    private void refresh(StickersPack pack) {
        service.setCurrentDetailPack(pack);
        service.setBtnAddStickers(text, button, logo, shadow, divider, context);
    }

    /**
     * Shared by the free and paid cases; only the logo resource differs between them.
     */
    private void assertAddState(int logoRes) {
        assertTrue(button.isEnabled());
        assertEquals(logoRes, shadowOf(logo.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, logo.getVisibility());
        assertEquals(View.GONE, shadow.getVisibility());
        assertEquals(TranslatesUtil.translate("add_to_whatsapp", context), text.getText().toString());
    }

    @Test
    public void addButtonShowsAddPaidOrAdded() {
        StickersPack cats = new Gson().fromJson("{\"identifier\":\"cats\",\"title\":\"Cats\"}", StickersPack.class);
        // Installing also clears the set of added packs, so cats starts out not added.
        FakeWhatsApp.install();
        refresh(cats);
        assertAddState(R.drawable.whatsapp_img);

        // The authority and id recorded here match what the whitelist query is asked for, so the
        // next refresh finds cats added.
        FakeWhatsApp.accept(new Intent().putExtra("sticker_pack_authority", "com.dalvero.stickers.emoji.app.services.stickers.utils.StickersContentProvider")
                .putExtra("sticker_pack_id", "cats"));
        refresh(cats);
        assertFalse(button.isEnabled());
        assertEquals(View.GONE, logo.getVisibility());
        assertEquals(View.VISIBLE, shadow.getVisibility());
        assertEquals(View.VISIBLE, divider.getVisibility());
        assertEquals(TranslatesUtil.translate("sticker_pack_added", context), text.getText().toString());

        // An anonymous pack with no identifier, reporting itself as paid, so it is not in the
        // added set and gets the premium logo.
        refresh(new StickersPack() {
            @Override
            public boolean checkIsFree() {
                return false;
            }
        });
        assertAddState(R.drawable.whatsapp_premium_logo);

        // Added once, but WhatsApp is gone now: back to "add".
        shadowOf(context.getPackageManager()).deletePackage("com.whatsapp");
        // Cats is still recorded as added, but with the package removed the button returns to the
        // free add state.
        refresh(cats);
        assertAddState(R.drawable.whatsapp_img);
    }
}
