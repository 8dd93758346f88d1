/*
 * Opens postcards from the home feed and checks the detail screen: the downloaded media file, the
 * similar list, next and previous, going back through the postcards already seen, and the menu's
 * thanks action. openFromFeed taps a feed row and waits until the detail's Send button is enabled,
 * which the tests use as the sign that a postcard's media is shown; tap does the same after any
 * click inside the detail. The second test hands goToDetail its own list with ad items mixed in,
 * to check that next and previous pass over them.
 */
package com.dalvero.stickers.emoji.screens.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.net.models.Postcard;
import com.dalvero.stickers.emoji.screens.animations.AnimationsFragment;
import com.dalvero.stickers.emoji.screens.animations.PostcardAdapter;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PostcardDetailTest {
    private AppHost host;
    private MainActivity activity;
    private RecyclerView feed;

    @Before
    public void startOnTheFeed() throws Exception {
        AnimationsFragment.destroyFragment();
        host = new AppHost("animations_on_first_page", "true");
        activity = host.start();
        feed = ((AnimationsFragment) AppHost.currentFragment(activity)).getOOkRecView().getRecyclerView();
        // Row 2 must be bound before a test taps it; row 0 is the slider header.
        AppHost.await(() -> feed.findViewHolderForAdapterPosition(2) != null);
    }

    @After
    public void tearDown() {
        host.stop();
        AnimationsFragment.destroyFragment();
    }

    /** Taps a postcard of the home feed and waits until its detail shows the media (Send enabled). */
    public static DetailFragment openFromFeed(MainActivity activity, RecyclerView feed, int row) {
        feed.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.postcard_image).performClick();
        // 400 ms of main-looper time lets work posted with a delay by the tap run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        AppHost.await(() -> AppHost.currentFragment(activity) instanceof DetailFragment);
        DetailFragment detail = (DetailFragment) AppHost.currentFragment(activity);
        awaitShown(detail);
        return detail;
    }

    private static void awaitShown(DetailFragment detail) {
        // An enabled Send button is the ready signal for a shown postcard.
        AppHost.await(() -> detail.getView().findViewById(R.id.detail_button_send).isEnabled());
    }

    private static void tap(DetailFragment detail, int id) {
        detail.getView().findViewById(id).performClick();
        // 250 ms of looper time for the click's posted work, then a wait until the postcard is
        // shown again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        awaitShown(detail);
    }

    @Test
    public void detailShowsTheDownloadedMediaAndSimilarAndWalksNextAndBack() throws Exception {
        // Row 2 is the feed's second postcard, "Thank you".
        DetailFragment detail = openFromFeed(activity, feed, 2);
        assertEquals("Thank you", detail.getPostcard().getTitle());
        // The gif was downloaded from the stand-in's storage into filesDir and shown from there.
        File media = detail.getPresenter().getStoredMediaFile();
        assertEquals(activity.getFilesDir(), media.getParentFile());
        // The stored name ends in the postcard's slug and id, and its bytes must equal the file
        // under stubs/backend-data.
        assertTrue(media.getName().endsWith("thank-you-39.gif"));
        assertTrue(Arrays.equals(Files.readAllBytes(Paths.get("stubs/backend-data/media/postcard.gif")), Files.readAllBytes(media.toPath())));
        assertEquals(View.GONE, detail.getView().findViewById(R.id.detail_progress_bar).getVisibility());
        RecyclerView similar = detail.getView().findViewById(R.id.detail_similar_recycler);
        // Six similar postcards are loaded for it.
        AppHost.await(() -> similar.getAdapter().getItemCount() == 6);

        tap(detail, R.id.iv_next);
        assertEquals("Wake up", detail.getPostcard().getTitle());
        // Tapping the bar goes back one step, to the postcard shown before next.
        tap(detail, R.id.barlayout);
        assertEquals("Thank you", detail.getPostcard().getTitle());

        detail.getView().findViewById(R.id.menu).performClick();
        // Runs the "give thanks" item directly on the popup menu just opened.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.action_give_thanks, 0);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // It must start an ACTION_VIEW intent for the app's own store page.
        assertEquals("https://play.google.com/store/apps/details?id=com.dalvero.stickers.emoji", store.getDataString());

        // With no earlier postcard left, the bar tap leaves the detail for the feed.
        detail.getView().findViewById(R.id.barlayout).performClick();
        AppHost.await(() -> AppHost.currentFragment(activity) instanceof AnimationsFragment);
    }

    @Test
    public void nextAndPrevSkipAdRowsAndBackKeepsEachPostcardsPlace() {
        List<Postcard> cards = ((PostcardAdapter) feed.getAdapter()).getPostcards();
        Postcard first = cards.get(0), second = cards.get(1), third = cards.get(2);
        first.setPosition(0);
        // Three real postcards mixed with three ad items; indexes 0, 2 and 5 are the real ones.
        activity.goToDetail(new ArrayList<>(Arrays.asList(first, ad(), second, ad(), ad(), third)), first, "openHomePostcards", "home", 1, 0, null);
        AppHost.await(() -> AppHost.currentFragment(activity) instanceof DetailFragment);
        DetailFragment detail = (DetailFragment) AppHost.currentFragment(activity);
        awaitShown(detail);
        View prev = detail.getView().findViewById(R.id.iv_prev), next = detail.getView().findViewById(R.id.iv_next);

        // Next from first passes over index 1 to reach second, and next again passes over 3 and 4
        // to reach third.
        tap(detail, R.id.iv_next);
        assertEquals(second.getTitle(), detail.getPostcard().getTitle());
        tap(detail, R.id.iv_next);
        assertEquals(third.getTitle(), detail.getPostcard().getTitle());
        // At the last real postcard, next is hidden.
        assertEquals(View.INVISIBLE, next.getVisibility());
        tap(detail, R.id.iv_prev);
        assertEquals(second.getTitle(), detail.getPostcard().getTitle());

        // Back through the history: third, second, first, each with its own neighbours.
        tap(detail, R.id.barlayout);
        // The visits were first, second, third, second, so going back from second shows third.
        assertEquals(third.getTitle(), detail.getPostcard().getTitle());
        assertEquals(View.INVISIBLE, next.getVisibility());
        tap(detail, R.id.barlayout);
        // Two more steps back reach first, where prev is hidden.
        tap(detail, R.id.barlayout);
        assertEquals(first.getTitle(), detail.getPostcard().getTitle());
        assertEquals(View.INVISIBLE, prev.getVisibility());
        tap(detail, R.id.iv_next);
        // Next from first still passes over the ad to reach second, so each postcard kept its
        // place in the list.
        assertEquals(second.getTitle(), detail.getPostcard().getTitle());
    }

    private static Postcard ad() {
        // An ad item is a postcard with id 0 and fullSlug "advertisement".
        return new Gson().fromJson("{\"id\":0,\"fullSlug\":\"advertisement\"}", Postcard.class);
    }
}
