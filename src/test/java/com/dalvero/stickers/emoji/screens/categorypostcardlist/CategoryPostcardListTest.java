/*
 * Opens categories from the home slider and checks the category list screen: its title, its
 * postcards, its tags, the OTHER row of further postcards that a small category gets, and opening
 * a postcard from after that row. Each test starts a new app on the home feed. openFromSlider taps
 * a slider item and returns the category fragment once its first postcard row is bound, and
 * openFirstTag goes one level further into a tag. Both helpers wait through AppHost.await, which
 * runs the main looper, so asserts after them see loaded data. The last test goes back to the home
 * feed to check that the OTHER row does not carry over.
 */
package com.dalvero.stickers.emoji.screens.categorypostcardlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.ViewType;
import com.dalvero.stickers.emoji.screens.animations.AnimationsFragment;
import com.dalvero.stickers.emoji.screens.detail.DetailFragment;
import com.dalvero.stickers.emoji.screens.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CategoryPostcardListTest {
    private AppHost host;
    private MainActivity activity;

    @Before
    public void startOnTheFeed() throws Exception {
        // Clears any feed fragment from an earlier test before a new app starts.
        AnimationsFragment.destroyFragment();
        host = new AppHost("animations_on_first_page", "true");
        activity = host.start();
    }

    @After
    public void tearDown() {
        host.stop();
        AnimationsFragment.destroyFragment();
    }

    /** Taps a category of the home slider (0 wishes .. 5 thank-you) and waits for its first page. */
    public static CategoryPostcardListFragment openFromSlider(MainActivity activity, int index) {
        // The home feed must be the current fragment when this is called.
        RecyclerView feed = ((AnimationsFragment) AppHost.currentFragment(activity)).getOOkRecView().getRecyclerView();
        AppHost.await(() -> feed.findViewHolderForAdapterPosition(0) != null);
        RecyclerView slider = feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list);
        // Scrolls the slider first, since an item off screen has no view holder to tap.
        slider.scrollToPosition(index);
        AppHost.await(() -> slider.findViewHolderForAdapterPosition(index) != null);
        slider.findViewHolderForAdapterPosition(index).itemView.performClick();
        AppHost.await(() -> AppHost.currentFragment(activity) instanceof CategoryPostcardListFragment);
        CategoryPostcardListFragment fragment = (CategoryPostcardListFragment) AppHost.currentFragment(activity);
        // Position 1 is the first item after the category header.
        AppHost.await(() -> fragment.getOOkRecView().getRecyclerView().findViewHolderForAdapterPosition(1) != null);
        return fragment;
    }

    private static String title(CategoryPostcardListFragment fragment) {
        // The first visible text in the bar is the screen's title.
        return AppHost.visibleTexts(fragment.getView().findViewById(R.id.barlayout)).get(0);
    }

    /** Taps the category's first tag and waits for the tag's own list. */
    private CategoryPostcardListFragment openFirstTag(CategoryPostcardListFragment category) {
        RecyclerView tags = category.getView().findViewById(R.id.category_tag_list);
        AppHost.await(() -> tags.findViewHolderForAdapterPosition(0) != null);
        tags.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_view).performClick();
        // The tag opens another CategoryPostcardListFragment, so the wait looks for a different
        // fragment instance rather than a different class.
        AppHost.await(() -> AppHost.currentFragment(activity) != category);
        CategoryPostcardListFragment tag = (CategoryPostcardListFragment) AppHost.currentFragment(activity);
        AppHost.await(() -> tag.getOOkRecView().getRecyclerView().findViewHolderForAdapterPosition(1) != null);
        return tag;
    }

    /** The category header's top title row, shown only when the list has no postcards of its own. */
    private static View topTitle(CategoryPostcardListFragment fragment) {
        // Row 0 is the category header.
        return fragment.getOOkRecView().getRecyclerView().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.top_header_title);
    }

    @Test
    public void categoryShowsItsPostcardsAndTagsAndATagOpensItsOwnList() {
        // Index 1 is "birthday" in slider order.
        CategoryPostcardListFragment birthday = openFromSlider(activity, 1);
        RecyclerView.Adapter<?> adapter = birthday.getOOkRecView().getRecyclerView().getAdapter();
        assertEquals("Birthday", title(birthday));
        // The category header and its 8 postcards; a category of 6 or more gets no other postcards.
        assertEquals(9, adapter.getItemCount());
        assertEquals(ViewType.CATEGORY_HEADER.ordinal(), adapter.getItemViewType(0));
        // With postcards of its own, the header hides its top title row.
        assertEquals(View.GONE, topTitle(birthday).getVisibility());
        RecyclerView tags = birthday.getView().findViewById(R.id.category_tag_list);
        assertEquals(View.VISIBLE, tags.getVisibility());
        // Tags come in list order, and "For mom" is the one openFirstTag taps.
        assertEquals(Arrays.asList("For mom", "For a friend"), AppHost.visibleTexts(tags));

        CategoryPostcardListFragment forMom = openFirstTag(birthday);
        RecyclerView list = forMom.getOOkRecView().getRecyclerView();
        assertEquals("For mom", title(forMom));
        // Position 3 is the tag list's third postcard after its header.
        assertEquals("Birthday cake", list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.postcard_image).getContentDescription());
    }

    @Test
    public void tagWithoutPostcardsOfItsOwnStartsWithTheNothingHereTitle() {
        // Index 3 is "love"; its first tag has no postcards of its own.
        CategoryPostcardListFragment forHim = openFirstTag(openFromSlider(activity, 3));
        assertEquals(Arrays.asList("Nothing here"), AppHost.visibleTexts(topTitle(forHim)));
    }

    @Test
    public void smallCategoryShowsTheOtherPostcardsRowAfterItsOwnAndPagesThroughThem() {
        // Index 5 is "thank-you", which has only 2 postcards.
        CategoryPostcardListFragment thanks = openFromSlider(activity, 5);
        RecyclerView list = thanks.getOOkRecView().getRecyclerView();
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // Header, the 2 own postcards, the full-width OTHER row, then 36 of the 38 other postcards.
        assertEquals(40, adapter.getItemCount());
        // The header is 0 and the own postcards are 1 and 2, so the OTHER row lands at 3.
        assertEquals(ViewType.OTHER.ordinal(), adapter.getItemViewType(3));
        // A span size of 3 makes the OTHER row take 3 grid columns.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup().getSpanSize(3));
        assertEquals(ViewType.CONTENT.ordinal(), adapter.getItemViewType(2));
        // Only 36 of the 38 others are shown, so a page remains.
        assertFalse(thanks.getPresenter().hasLoadedAllItems());

        list.scrollToPosition(39);
        // The last item triggers the next page: 40 plus the 2 remaining others gives 42.
        AppHost.await(() -> adapter.getItemCount() == 42);
        assertTrue(thanks.getPresenter().hasLoadedAllItems());
    }

    @Test
    public void postcardAfterTheOtherRowOpensWithItsNeighbours() throws Exception {
        RecyclerView list = openFromSlider(activity, 5).getOOkRecView().getRecyclerView();
        // Position 4 is the first other postcard, right after the OTHER row.
        list.scrollToPosition(4);
        AppHost.await(() -> list.findViewHolderForAdapterPosition(4) != null);
        Thread.sleep(350); // taps closer than 300 ms to the slider tap are dropped by the app's tap gate
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.postcard_image).performClick();
        // Runs 400 ms of main-looper time so work the tap posted with a delay can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        AppHost.await(() -> AppHost.currentFragment(activity) instanceof DetailFragment);
        DetailFragment detail = (DetailFragment) AppHost.currentFragment(activity);
        // The detail shows the postcard at that row, not one shifted by the OTHER row.
        assertEquals("Wake up", detail.getPostcard().getTitle());

        detail.getView().findViewById(R.id.iv_next).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        AppHost.await(() -> !"Wake up".equals(detail.getPostcard().getTitle()));
        // Next goes to the following other postcard.
        assertEquals("Sunrise", detail.getPostcard().getTitle());
    }

    @Test
    public void homeFeedReturnedToPagesOnWithoutTheOtherRow() {
        // A small category leaves its OTHER start (after 2 postcards) behind; the home feed's page 2 has 4.
        openFromSlider(activity, 5);
        // Back returns to the home feed from the small category.
        activity.onBackPressed();
        AppHost.await(() -> AppHost.currentFragment(activity) instanceof AnimationsFragment);
        RecyclerView feed = ((AnimationsFragment) AppHost.currentFragment(activity)).getOOkRecView().getRecyclerView();
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        // 41 items: the header and all 40 postcards.
        AppHost.await(() -> feed.getAdapter().getItemCount() == 41);
        // Every postcard row is CONTENT, so no OTHER row appears on the home feed.
        for (int i = 1; i < 41; i++) assertEquals(ViewType.CONTENT.ordinal(), feed.getAdapter().getItemViewType(i));
    }
}
