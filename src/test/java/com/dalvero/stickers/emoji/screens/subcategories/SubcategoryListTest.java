/*
 * Walks from the animations feed into a category with children. Tapping the third slider tile in
 * the feed's first row opens the subcategory list, whose rows are checked by their shown texts.
 * Tapping the first row then opens that subcategory's postcard list, whose title and item count
 * are checked. The animations fragment's static instance is reset before the host starts and again
 * in tearDown, since it survives between tests in one process.
 */
package com.dalvero.stickers.emoji.screens.subcategories;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.screens.animations.AnimationsFragment;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryPostcardListFragment;
import com.dalvero.stickers.emoji.screens.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SubcategoryListTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
        AnimationsFragment.destroyFragment();
    }

    @Test
    public void categoryWithChildrenOpensItsSubcategoriesAndAPickOpensItsPostcards() throws Exception {
        // Dropped before start so the feed is built fresh for this host.
        AnimationsFragment.destroyFragment();
        host = new AppHost("animations_on_first_page", "true");
        MainActivity activity = host.start();
        RecyclerView feed = ((AnimationsFragment) AppHost.currentFragment(activity)).getOOkRecView().getRecyclerView();
        AppHost.await(() -> feed.findViewHolderForAdapterPosition(0) != null);
        // The slider is a nested RecyclerView inside the feed's first row, so it is awaited
        // separately.
        RecyclerView slider = feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list);
        AppHost.await(() -> slider.findViewHolderForAdapterPosition(2) != null);
        slider.findViewHolderForAdapterPosition(2).itemView.performClick();

        AppHost.await(() -> AppHost.currentFragment(activity) instanceof SubcategoryListFragment);
        RecyclerView rows = AppHost.currentFragment(activity).getView().findViewById(R.id.categories_recycler);
        AppHost.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // Texts are compared exactly, trailing spaces included.
        assertEquals(Arrays.asList("Merry Christmas ", "Happy New Year "), AppHost.visibleTexts(rows));

        // The click goes to the row's category_item view, not to the row itself.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.category_item).performClick();
        AppHost.await(() -> AppHost.currentFragment(activity) instanceof CategoryPostcardListFragment);
        CategoryPostcardListFragment christmas = (CategoryPostcardListFragment) AppHost.currentFragment(activity);
        RecyclerView list = christmas.getOOkRecView().getRecyclerView();
        AppHost.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        // The first visible text in the bar layout is the opened category's title.
        assertEquals("Christmas", AppHost.visibleTexts(christmas.getView().findViewById(R.id.barlayout)).get(0));
        // The header and the 6 Christmas postcards.
        assertEquals(7, list.getAdapter().getItemCount());
    }
}
