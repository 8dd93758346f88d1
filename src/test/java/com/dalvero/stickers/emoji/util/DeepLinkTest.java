package com.dalvero.stickers.emoji.util;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.screens.animations.AnimationsFragment;
import com.dalvero.stickers.emoji.screens.main.ShellTest;
import com.dalvero.stickers.emoji.screens.stickers.StickersFragment;
import com.dalvero.stickers.emoji.screens.stickerspack.StickersPackFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J3: links handed to MainActivity (cold start and onNewIntent) through DeepLinkHandler. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest extends ShellTest {

    private static Intent link(String path) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example.com" + path));
    }

    private void open(String path, Class<?> expected) {
        host.controller.newIntent(link(path));
        awaitWithClock(() -> expected.isInstance(AppHost.currentFragment(activity)));
    }

    @Test
    public void linksOpenTheirScreens() throws Exception {
        // The pack screen's share guide pulses forever, which would keep the looper busy.
        host = new AppHost("share_sticker_show_guide", "false");
        // Cold start on /cards: the feed, although the sticker list is home here.
        activity = host.start(link("/cards"));
        assertTrue(AppHost.currentFragment(activity) instanceof AnimationsFragment);

        open("/stickers/pack/3?utm_source=chat", StickersPackFragment.class);
        awaitWithClock(() -> "Love notes".equals(((TextView) activity.findViewById(R.id.txt_pack_name_detail)).getText().toString()));
        open("/stickers", StickersFragment.class);
        open("/app", AnimationsFragment.class);
        open("/language", StickersFragment.class);
    }
}
