/*
 * Exercises the bottom navigation and Back. tapTab waits out the tap throttle before switching
 * screens, highlighted compares a tab title's color with colorPrimary, and depth reads the
 * fragment back stack size. Back pops a pushed screen and moves from a non-home root screen to
 * home by navigating. On home the first Back shows a toast, and a second within two seconds exits
 * the process. backExpectingExit catches that exit by installing a SecurityManager.
 */
package com.dalvero.stickers.emoji.screens.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.screens.animations.AnimationsFragment;
import com.dalvero.stickers.emoji.screens.settings.SettingsFragment;
import com.dalvero.stickers.emoji.screens.stickers.StickersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;

/** J2: the bottom navigation and Back (ScreenManager.onBackClick). */
@RunWith(RobolectricTestRunner.class)
public class MainNavigationTest extends ShellTest {

    /** Taps a bottom-navigation item; the app drops taps closer than its executor's 300 ms window. */
    private void tapTab(int itemId, Class<?> expected) throws InterruptedException {
        // 350 ms is longer than the 300 ms window, so this tap is not dropped even right after the
        // previous one.
        Thread.sleep(350);
        activity.findViewById(itemId).performClick();
        awaitScreen(expected);
    }

    private boolean highlighted(int itemId) {
        TextView title = activity.findViewById(itemId).findViewById(R.id.title);
        // A selected tab is recognized here only by its title color.
        return title.getCurrentTextColor() == activity.getColor(R.color.colorPrimary);
    }

    private int depth() {
        return activity.getSupportFragmentManager().getBackStackEntryCount();
    }

    /** The second Back on home finishes and ends the process: System.exit is turned into an exception here. */
    private void backExpectingExit() {
        SecurityManager previous = System.getSecurityManager();
        // Allows every permission check but turns System.exit into an exception, so the JVM
        // running the tests keeps going.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                // The status is carried in the message for the assertion below.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.onBackPressed();
            // Reached only if onBackPressed returned without calling System.exit.
            fail("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restoring the previous manager in finally keeps the override from leaking into later
            // tests.
            System.setSecurityManager(previous);
        }
    }

    @Test
    public void tabsSwitchScreensBackPopsAndHomeAsksBeforeClosing() throws Exception {
        start();
        // With the default config the stickers screen is home and its tab starts highlighted.
        assertTrue(highlighted(R.id.navigation_stickers));
        tapTab(R.id.navigation_animations, AnimationsFragment.class);
        assertTrue(highlighted(R.id.navigation_animations));
        // J10: with animations_on_first_page off the feed's header shows no settings icon.
        RecyclerView feed = ((AnimationsFragment) AppHost.currentFragment(activity)).getOOkRecView().getRecyclerView();
        AppHost.await(() -> feed.findViewHolderForAdapterPosition(0) != null);
        assertEquals(View.GONE, feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.settings_icon).getVisibility());
        assertFalse(highlighted(R.id.navigation_stickers));
        tapTab(R.id.navigation_stickers, StickersFragment.class);
        activity.findViewById(R.id.settings_icon).performClick();
        awaitScreen(SettingsFragment.class);
        // Settings was pushed on the back stack, so one Back must remove exactly one entry.
        int depth = depth();

        activity.onBackPressed();
        awaitScreen(StickersFragment.class);
        assertEquals(depth - 1, depth());
        activity.onBackPressed();
        // The first Back on home only warns; the activity is not finishing yet.
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        backExpectingExit();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rootTabsGoHomeAndTheExitWindowClosesAfterTwoSeconds() throws Exception {
        // animations_on_first_page makes the animations screen home.
        start("animations_on_first_page", "true");
        // With animations on the first page the tabs swap: the "animations" item opens the sticker sets.
        tapTab(R.id.navigation_animations, StickersFragment.class);
        // In this mode the stickers screen shows no settings icon.
        assertEquals(View.GONE, activity.findViewById(R.id.settings_icon).getVisibility());
        int depth = depth();
        // A root screen that is not home goes home by navigating, not by popping.
        activity.onBackPressed();
        awaitScreen(AnimationsFragment.class);
        // Depth grows by one because home is pushed as a new entry instead of popping back to it.
        assertEquals(depth + 1, depth());

        activity.onBackPressed();
        assertEquals(1, ShadowToast.shownToastCount());
        // Moving the clock 2.1 s lets the two-second window lapse, so the next Back counts as a
        // first press again: a second toast and no finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
    }
}
