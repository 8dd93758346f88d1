/*
 * Starts the whole app on the home feed and checks what the user sees there: the slider header,
 * the first page of postcards, paging to the end, the back-to-top button and the settings icon.
 * Each test gets a new AppHost with the animations page first and a new feed fragment, and the
 * host is stopped afterwards. Waits use AppHost.await, which runs the main looper until its
 * condition holds.
 */
package com.dalvero.stickers.emoji.screens.animations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.ViewType;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.screens.settings.SettingsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    private AppHost host;
    private MainActivity activity;
    private AnimationsFragment fragment;
    private RecyclerView list;

    @Before
    public void startOnTheFeed() throws Exception {
        // Clears any feed fragment from an earlier test so this start builds a new one.
        AnimationsFragment.destroyFragment();
        host = new AppHost("animations_on_first_page", "true");
        activity = host.start();
        fragment = (AnimationsFragment) AppHost.currentFragment(activity);
        list = fragment.getOOkRecView().getRecyclerView();
        // More than one item and a bound row 1 mean the header and the first page are both in
        // place.
        AppHost.await(() -> list.getAdapter().getItemCount() > 1 && list.findViewHolderForAdapterPosition(1) != null);
    }

    @After
    public void tearDown() {
        host.stop();
        AnimationsFragment.destroyFragment();
    }

    @Test
    public void feedShowsTheSliderAndPostcardsAndPagesToTheEnd() {
        // The slider header, then page 1: 36 of the 40 postcards, newest first.
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // 37 items: the header plus page 1's 36 postcards.
        assertEquals(37, adapter.getItemCount());
        assertEquals(ViewType.HEADER.ordinal(), adapter.getItemViewType(0));
        RecyclerView slider = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list);
        AppHost.await(() -> slider.getAdapter().getItemCount() == 6);
        // Row 1 holds the newest postcard, whose image carries its title as the content
        // description.
        assertEquals("Thanks a lot", list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.postcard_image).getContentDescription());
        assertFalse(fragment.presenter.hasLoadedAllItems());

        list.scrollToPosition(adapter.getItemCount() - 1);
        // Reaching the last item loads page 2, giving 41 items: the header and all 40 postcards.
        AppHost.await(() -> adapter.getItemCount() == 41);
        assertTrue(fragment.presenter.hasLoadedAllItems());

        // With everything loaded, reaching the end again asks for no further page.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // A second trip to the end must not start another load.
        list.scrollToPosition(adapter.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.getOOkRecView().isLoading());
        // The model's page stays at 3: two pages read and no third request.
        assertEquals(3, fragment.presenter.getModel().getCurrentPage());
    }

    @Test
    public void backToTopShowsAfterScrollingAndReturnsToTheFirstRow() {
        View goTop = fragment.getView().findViewById(R.id.image_view_go_to_top);
        // The jump to row 30 is followed by a small real scroll before the wait for the button.
        list.scrollToPosition(30);
        list.scrollBy(0, 10);
        AppHost.await(() -> goTop.getVisibility() == View.VISIBLE);

        goTop.performClick();
        // One second of looper time lets the return to the top finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertTrue(goTop.getVisibility() != View.VISIBLE);
    }

    @Test
    public void settingsIconOnTheHeaderOpensSettings() {
        // The icon sits in the header row at position 0.
        View settings = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.settings_icon);
        assertEquals(View.VISIBLE, settings.getVisibility());
        settings.performClick();
        AppHost.await(() -> AppHost.currentFragment(activity) instanceof SettingsFragment);
    }
}
