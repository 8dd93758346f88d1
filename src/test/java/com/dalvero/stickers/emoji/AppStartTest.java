package com.dalvero.stickers.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalvero.stickers.emoji.screens.animations.AnimationsFragment;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.screens.stickers.StickersFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void startsOnTheStickersListWithConfigsFromTheBackend() throws Exception {
        host = new AppHost();
        MainActivity activity = host.start();
        assertTrue(AppHost.currentFragment(activity) instanceof StickersFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.navigation_view).getVisibility());
    }

    @Test
    public void animationsOnFirstPageStartsOnTheFeed() throws Exception {
        // The extra Remote Config pair turns animations_on_first_page on, which makes
        // AnimationsFragment the first screen instead of StickersFragment.
        host = new AppHost("animations_on_first_page", "true");
        MainActivity activity = host.start();
        assertTrue(AppHost.currentFragment(activity) instanceof AnimationsFragment);
    }
}
