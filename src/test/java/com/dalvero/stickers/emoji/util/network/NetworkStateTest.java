/*
 * Calls the postcard and sticker repositories from the app graph directly, blocks on an Outcome
 * until their callback arrives, and checks the NetworkState each reports for a missing category, a
 * stopped backend and a disconnected device. The page is passed as a one-element array so the test
 * can see whether the repository changed it, and every failure here leaves it as it was.
 * needToShowErrState is true for a 404 only on page 1, but for no connection on any page.
 */
package com.dalvero.stickers.emoji.util.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.common.di.AppGraph;
import com.dalvero.stickers.emoji.common.di.AppGraph.Outcome;
import com.dalvero.stickers.emoji.net.api.repository.postcards.ApiPostcardsRepository;
import com.dalvero.stickers.emoji.net.api.repository.stickers.ApiStickersRepository;
import com.dalvero.stickers.emoji.net.models.PostcardsData;
import com.dalvero.stickers.emoji.net.models.stickers.StickersData;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryPostcardListFragment;
import com.dalvero.stickers.emoji.screens.main.ShellTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The failure states the repositories report: a 404, a server that is gone, no connection. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStateTest extends ShellTest {

    @Before
    public void startTheApp() throws Exception {
        start();
    }

    private static NetworkState unknownCategory(int[] page) {
        Outcome<PostcardsData> outcome = new Outcome<>();
        // The date and time arguments are fixed; only the slug and the page vary between calls.
        AppGraph.<ApiPostcardsRepository>get("providesApiPostcardsRepositoryProvider")
                .getPostcards(new int[]{0}, page, "2024-01-01", "10:00", "no-such-category", outcome);
        return outcome.await().state;
    }

    private static NetworkState stickerPacks(int[] page) {
        Outcome<StickersData> outcome = new Outcome<>();
        AppGraph.<ApiStickersRepository>get("providesApiStickersRepositoryProvider").getStickerPacks(page, new int[]{0}, outcome);
        return outcome.await().state;
    }

    @Test
    public void notFoundKeepsThePageAndShowsTheErrorPageOnlyForTheFirstPage() {
        MainConfigs.setCurrentFragment(CategoryPostcardListFragment.class.getName());
        int[] page = {1};
        NetworkState first = unknownCategory(page);
        assertEquals(State.NOT_FOUND, first.getState());
        assertEquals(404, (int) first.getCode());
        // The recorded URI carries the slug, a limit of 36 and the page number, here page=1.
        assertTrue(first.getUri().endsWith("postcards/get-by?fullSlug=no-such-category&limit=36&page=1"));
        assertTrue(first.needToShowErrState());
        assertEquals(1, page[0]);

        // Page 2 gives the same 404 state but no error page.
        page[0] = 2;
        NetworkState later = unknownCategory(page);
        assertEquals(State.NOT_FOUND, later.getState());
        assertFalse(later.needToShowErrState());
        assertEquals(2, page[0]);
    }

    @Test
    public void aServerThatIsGoneIsAFailureAndNoConnectionIsNoNetwork() {
        // With the backend stopped the request cannot connect, which is reported as FAILURE rather
        // than NO_NETWORK, and on page 2 it shows no error page.
        host.backend.stop();
        int[] page = {2};
        NetworkState gone = stickerPacks(page);
        assertEquals(State.FAILURE, gone.getState());
        assertFalse(gone.needToShowErrState());
        assertEquals(2, page[0]);

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow ConnectivityManager now reports a disconnected Wi-Fi network, which turns the
        // same request into NO_NETWORK with its own message.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        NetworkState offline = stickerPacks(page);
        assertEquals(State.NO_NETWORK, offline.getState());
        assertEquals("No Internet Connection", offline.getMessage());
        // No connection shows the error page even past the first page.
        assertTrue(offline.needToShowErrState());
    }
}
