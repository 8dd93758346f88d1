/*
 * Checks the sticker pack list on the first screen. With the default flags, the adapter holds a
 * header row of animation thumbnails followed by the first page of packs; scrolling past the end
 * appends the next page, and the header's last tile switches to the animations list. With the
 * banner flag off, the header is absent and the list starts with packs. awaitList waits for the
 * list to have items and a bound position 1 before any assertion reads view holders.
 */
package com.dalvero.stickers.emoji.screens.stickers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.ViewType;
import com.dalvero.stickers.emoji.screens.animations.AnimationsFragment;
import com.dalvero.stickers.emoji.screens.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StickersListTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Position 1 is the first pack when the header is present and the second pack when it is not;
     * it is bound in both cases.
     */
    private static RecyclerView awaitList(MainActivity activity) {
        RecyclerView list = ((StickersFragment) AppHost.currentFragment(activity)).getOOKRecView().getRecyclerView();
        AppHost.await(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(1) != null);
        return list;
    }

    @Test
    public void listsPacksUnderTheAnimationsHeaderAndScrollingBringsPageTwo() throws Exception {
        host = new AppHost();
        MainActivity activity = host.start();
        StickersFragment fragment = (StickersFragment) AppHost.currentFragment(activity);
        RecyclerView list = awaitList(activity);
        RecyclerView.Adapter<?> adapter = list.getAdapter();

        // The header (3 slider thumbnails on a phone + the "more" tile), then page 1: 8 of the 10 packs.
        assertEquals(9, adapter.getItemCount());
        assertEquals(ViewType.HEADER.ordinal(), adapter.getItemViewType(0));
        RecyclerView header = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_view);
        assertEquals(4, header.getAdapter().getItemCount());
        TextView firstPack = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_pack_name);
        assertEquals("Funny cats", firstPack.getText().toString());
        // With 2 of the 10 packs still unloaded, the presenter must report that more remain.
        assertFalse(fragment.presenter.hasLoadedAllItems());

        List<int[]> inserted = new ArrayList<>();
        // Registered after the first page was loaded, so only inserts caused by the scroll below
        // are recorded.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(new int[]{positionStart, itemCount});
            }
        });
        // Jumping to the last row and then scrolling further down is what makes the list ask for
        // the next page.
        list.scrollToPosition(adapter.getItemCount() - 1);
        list.scrollBy(0, 2000);
        AppHost.await(() -> adapter.getItemCount() == 11);
        // Page 2 is appended after the 9 rows, and with it the list is complete.
        assertArrayEquals(new int[]{9, 2}, inserted.get(0));
        assertTrue(fragment.presenter.hasLoadedAllItems());

        // The header's last tile opens the animations list.
        list.scrollToPosition(0);
        // After scrolling back, both the header row and its fourth tile (index 3) must be bound
        // again before the click.
        AppHost.await(() -> list.findViewHolderForAdapterPosition(0) != null && header.findViewHolderForAdapterPosition(3) != null);
        header.findViewHolderForAdapterPosition(3).itemView.performClick();
        AppHost.await(() -> AppHost.currentFragment(activity) instanceof AnimationsFragment);
    }

    @Test
    public void withoutTheBannerFlagTheListStartsWithThePacks() throws Exception {
        host = new AppHost("show_animations_banner", "false");
        MainActivity activity = host.start();
        RecyclerView list = awaitList(activity);
        // 8 rows: the first page only, without a header.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals(ViewType.STICKERS.ordinal(), list.getAdapter().getItemViewType(0));
    }
}
