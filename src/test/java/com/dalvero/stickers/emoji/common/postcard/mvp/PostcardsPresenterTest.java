/*
 * Checks how the postcards presenter handles a failing home call, using a scripted model and a
 * recording view in place of the network and a screen. loadPostcards hands its slug to the model,
 * the model's answer arrives later on the main looper, and the view records what the presenter
 * passes on. Tests idle the looper between steps so each answer is delivered before the asserts.
 * The tests expect the home request, made with a null slug, to be retried once with "wishes", and
 * the next page and any second failure to stay on that slug.
 */
package com.dalvero.stickers.emoji.common.postcard.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.dalvero.stickers.emoji.common.postcard.PostcardsView;
import com.dalvero.stickers.emoji.net.models.PostcardsData;
import com.dalvero.stickers.emoji.util.LoadDataInterface;
import com.dalvero.stickers.emoji.util.TranslatesUtil;
import com.dalvero.stickers.emoji.util.network.NetworkState;
import com.dalvero.stickers.emoji.util.network.State;
import com.dalvero.stickers.emoji.util.ui.OOKRecyclerView;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/** The home feed falls back once to the language's default category when the home call fails. */
@RunWith(RobolectricTestRunner.class)
public class PostcardsPresenterTest {
    private static final String HOME_URL = "http://backend/postcards/categories/page/home?page=1";

    /** Answers each request later on the main looper, as the API does, with the next scripted result. */
    private static final class ScriptedModel extends PostcardsModel {
        /**
         * Every fullSlug the presenter passed, in call order, so tests can check which category
         * each request asked for.
         */
        final List<String> slugs = new ArrayList<>();
        /**
         * One answer is used per getPostcards call; a NetworkState answer becomes onFails,
         * anything else becomes onSuccess.
         */
        final Deque<Object> answers;

        ScriptedModel(Object... answers) {
            // All four collaborators are null because getPostcards is overridden and the scripted
            // answer takes the place of a request.
            super(null, null, null, null);
            this.answers = new ArrayDeque<>(Arrays.asList(answers));
        }

        @Override
        public void getPostcards(boolean resetPages, LoadDataInterface<PostcardsData> callback, String fullSlug) {
            slugs.add(fullSlug);
            // poll returns null once the script is used up, and null is not a NetworkState, so an
            // extra call would report onSuccess(null).
            Object answer = answers.poll();
            // Posting instead of calling back at once makes loadPostcards and onLoadMore return
            // before their answer, so nothing is seen until the test idles the main looper.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (answer instanceof NetworkState) callback.onFails((NetworkState) answer);
                else callback.onSuccess((PostcardsData) answer);
            });
        }
    }

    /**
     * Records every page the presenter shows but only the last state; the other view calls do
     * nothing and getActivity gives null.
     */
    private static final class FeedView implements PostcardsView {
        final OOKRecyclerView recycler = new OOKRecyclerView(RuntimeEnvironment.getApplication());
        final List<PostcardsData> shown = new ArrayList<>();
        NetworkState state;

        public OOKRecyclerView getOOkRecView() { return recycler; }
        public void setPostcardsData(PostcardsData data) { shown.add(data); }
        public void setState(NetworkState networkState) { state = networkState; }
        public Activity getActivity() { return null; }
        public void hideFAB() { }
        public void showFAB() { }
        public void hideRefreshProgressBar() { }
        public void showDataLayout() { }
    }

    private static NetworkState homeFailure() {
        return new NetworkState(HOME_URL, new IOException("server went away"), true);
    }

    /**
     * One postcard in category "wishes" with totalPages 2, so more pages remain and onLoadMore has
     * one to ask for; the page field is set to 2 after parsing.
     */
    private static PostcardsData wishesPage() {
        PostcardsData data = new Gson().fromJson("{\"category\":{\"fullSlug\":\"wishes\"},\"postcards\":[{\"id\":1}],\"totalPages\":2}", PostcardsData.class);
        data.setPage(2);
        return data;
    }

    private static PostcardsPresenter presenter(ScriptedModel model, FeedView view) {
        PostcardsPresenter presenter = new PostcardsPresenter(model, RuntimeEnvironment.getApplication(), null);
        presenter.attach(view);
        return presenter;
    }

    /** The language a fresh start picks (English here), whatever an earlier test in this process chose. */
    @Before
    public void freshLanguage() {
        TranslatesUtil.setupAppLanguage(RuntimeEnvironment.getApplication());
    }

    @Test
    public void failedHomeCallShowsTheDefaultCategoryAndPagingGoesOnThere() {
        // The home call fails, the fallback gets a wishes page, and the page after it gets
        // another.
        ScriptedModel model = new ScriptedModel(homeFailure(), wishesPage(), wishesPage());
        FeedView view = new FeedView();
        PostcardsPresenter presenter = presenter(model, view);

        // A null slug with "home" asks for the home feed, and the model records that first request
        // as null.
        presenter.loadPostcards(true, null, "home");
        shadowOf(Looper.getMainLooper()).idle();
        // Two calls, null for home and then "wishes" after the failure; only the fallback's page
        // reaches the view, with SUCCESS.
        assertEquals(Arrays.asList(null, "wishes"), model.slugs);
        assertEquals(1, view.shown.size());
        assertEquals(State.SUCCESS, view.state.getState());

        // The third request must still ask for "wishes", so paging goes on in the fallback
        // category rather than returning to home.
        presenter.onLoadMore();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("wishes", model.slugs.get(2));
    }

    @Test
    public void secondFailureReachesTheScreenWithoutMoreRetries() {
        // The fallback fails too; the third scripted answer stays unused, which shows no third
        // request was made.
        ScriptedModel model = new ScriptedModel(homeFailure(), homeFailure(), wishesPage());
        FeedView view = new FeedView();
        presenter(model, view).loadPostcards(true, null, "home");
        shadowOf(Looper.getMainLooper()).idle();

        // Only two requests: the retry happens once, and the second failure reaches the view as
        // FAILURE with nothing shown.
        assertEquals(Arrays.asList(null, "wishes"), model.slugs);
        assertTrue(view.shown.isEmpty());
        assertEquals(State.FAILURE, view.state.getState());
    }

    @Test
    public void aNextPageThatFailsOnceLetsTheListAskForItAgain() {
        // The next page's request fails after the first wishes page has loaded.
        NetworkState dropped = new NetworkState("http://backend/postcards/get-by?fullSlug=wishes&page=2", new IOException("reset"), false);
        ScriptedModel model = new ScriptedModel(wishesPage(), dropped);
        FeedView view = new FeedView();
        PostcardsPresenter presenter = presenter(model, view);
        presenter.loadPostcards(true, "wishes", "category");
        shadowOf(Looper.getMainLooper()).idle();

        // After this failure the view shows FAILURE and the list's loading flag is cleared, so
        // scrolling can ask for the page again.
        presenter.onLoadMore();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(State.FAILURE, view.state.getState());
        assertFalse(view.recycler.isLoading());
    }
}
