/*
 * Starts the app with Firestore enabled as the first source and checks that data the API gave at
 * start can later be read from Firestore alone. Setup opens the home feed, waits until its first
 * postcard row and all six slider categories are shown, so the start-up loads have finished, and
 * keeps the feed's model taken from the presenter's private field. Each test then asks that model
 * or the config request directly and waits on an Outcome.
 */
package com.dalvero.stickers.emoji.net.api.repository.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.di.AppGraph;
import com.dalvero.stickers.emoji.common.di.AppGraph.Outcome;
import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.net.models.PostcardsData;
import com.dalvero.stickers.emoji.net.models.adsmodel.ConfigData;
import com.dalvero.stickers.emoji.screens.animations.AnimationsFragment;
import com.dalvero.stickers.emoji.screens.animations.mvp.AnimationsModel;
import com.dalvero.stickers.emoji.screens.animations.mvp.AnimationsPresenter;
import com.dalvero.stickers.emoji.screens.detail.DetailFragment;
import com.dalvero.stickers.emoji.screens.main.ShellTest;
import com.dalvero.stickers.emoji.util.requests.ConfigRequest;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J22: with Firestore as the main source the app reads it first, falls back to the API and writes the answer back. */
@RunWith(RobolectricTestRunner.class)
public class FireStoreFirstTest extends ShellTest {
    private AnimationsModel model;

    @Before
    public void startOnTheFeedWithFirestoreFirst() throws Exception {
        // Clears any feed fragment left from an earlier test before the new start.
        AnimationsFragment.destroyFragment();
        // A country of its own, so the documents of other tests in this process are not found.
        AnimationsFragment fragment = (AnimationsFragment) AppHost.currentFragment(start("is_enabled_fire_store", "true", "country", "T" + System.nanoTime(), "animations_on_first_page", "true"));
        // The model is reached through the fragment's private presenter field.
        model = AppGraph.<AnimationsPresenter>field(fragment, "presenter").getModel();
        RecyclerView list = fragment.getOOkRecView().getRecyclerView();
        // Row 1 is the first postcard after the header row, so this waits for the feed's first
        // page.
        AppHost.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        RecyclerView menu = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list);
        // Six slider categories mean the menu load has finished as well.
        AppHost.await(() -> menu.getAdapter().getItemCount() == 6);
    }

    @After
    public void tearDown() {
        AnimationsFragment.destroyFragment();
    }

    @Test
    public void whatTheApiAnsweredAtStartIsThenServedFromFirestore() {
        // With the backend stopped, every answer below has to come from Firestore.
        host.backend.stop();

        Outcome<ConfigData> configs = new Outcome<>();
        AppGraph.<ConfigRequest>get("adRequestProvider").getConfigs(configs);
        assertEquals("All cards", configs.await().data.getTranslates().get("big_animations"));

        Outcome<List<Category>> menu = new Outcome<>();
        model.getSliderCategories(menu);
        assertEquals(6, menu.await().data.size());

        Outcome<PostcardsData> feed = new Outcome<>();
        model.getPostcards(true, feed, null);
        assertEquals(36, feed.await().data.getPostcards().size());
        assertEquals(40, feed.data.getPostcards().get(0).getId());
        // Paging moved on just as with the API: next page 2 of 2.
        assertEquals(2, model.getCurrentPage());
        assertEquals(2, model.getTotalPage());
    }

    @Test
    public void onlyAnEmptyFirestoreAnswerIsWrittenBack() {
        // On the detail screen Firestore skips the postcards read: the API answers and nothing is stored.
        MainConfigs.setCurrentFragment(DetailFragment.class.getName());
        // With detail as the current fragment, the postcards read goes to the API.
        Outcome<PostcardsData> next = new Outcome<>();
        model.getPostcards(true, next, null);
        assertEquals(36, next.await().data.getPostcards().size());
        // Gives any write to Firestore time to land before the collection is checked to be empty.
        AppGraph.idle(200);
        assertTrue(FirebaseFirestore.getInstance().collection("postcard_detail").get().getResult().isEmpty());
    }
}
