/*
 * Drives MainActivity through lost and restored connectivity and a stopped backend, reading the
 * StateLayout's title and button to check which page shows and where its button leads. setNetwork
 * only changes what ConnectivityManager reports, while network also sends the connectivity
 * broadcast. This lets the first test go online silently, so the Refresh tap alone restarts the
 * app.
 */
package com.dalvero.stickers.emoji.util.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.screens.animations.AnimationsFragment;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.screens.main.ShellTest;
import com.dalvero.stickers.emoji.screens.stickers.StickersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.URI;

/** J4: the no-internet and failure pages of StateLayout, Refresh and "Go home". */
@RunWith(RobolectricTestRunner.class)
public class NoNetworkTest extends ShellTest {

    /**
     * Builds a Wi-Fi NetworkInfo whose detailed and coarse states are both CONNECTED or both
     * DISCONNECTED.
     */
    private void setNetwork(boolean on) {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /** Switches the network and sends the connectivity broadcast Android sends (also when a receiver registers). */
    private void network(boolean on) {
        setNetwork(on);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        awaitWithClock(() -> true);
    }

    private String page(int id) {
        return ((TextView) activity.getStateLayout().findViewById(id)).getText().toString();
    }

    private void tapPageButton() {
        activity.getStateLayout().findViewById(R.id.error_page_home_button).performClick();
    }

    /**
     * Home is the sticker list with the error page hidden.
     */
    private void awaitHomeWithoutPage() {
        awaitWithClock(() -> AppHost.currentFragment(activity) instanceof StickersFragment
                && activity.getStateLayout().getVisibility() == View.GONE);
    }

    @Test
    public void offlineStartShowsNoInternetAndRefreshStartsTheAppOnceOnline() throws Exception {
        // The network is cut before the activity is built, so the app starts offline.
        setNetwork(false);
        host = new AppHost();
        // Built with Robolectric rather than host.start; setup runs create, start and resume.
        host.controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = host.controller.get();
        network(false);
        assertEquals("No internet", page(R.id.error_page_title_text));
        assertEquals("Refresh", page(R.id.error_page_home_button));
        // Refresh while still offline leaves no fragment shown and the page up.
        tapPageButton();
        awaitWithClock(() -> true);
        assertNull(AppHost.currentFragment(activity));
        assertEquals(View.VISIBLE, activity.getStateLayout().getVisibility());

        // The network comes back without a broadcast, so the following Refresh tap is what starts
        // the app.
        setNetwork(true);
        tapPageButton();
        awaitHomeWithoutPage();
        // After the start the splash view is gone too.
        assertEquals(View.GONE, activity.findViewById(R.id.splash_view).getVisibility());
    }

    @Test
    public void losingTheNetworkOnAScreenShowsThePageAndItsReturnReloadsTheScreen() throws Exception {
        start();
        network(false);
        assertEquals(View.VISIBLE, activity.getStateLayout().getVisibility());
        assertEquals("No internet", page(R.id.error_page_title_text));
        network(true);
        awaitHomeWithoutPage();
    }

    @Test
    public void aFailedScreenOffersGoHome() throws Exception {
        start();
        // Saved so the backend can come back on the same port the app was talking to.
        int port = URI.create(host.backend.baseUrl()).getPort();
        host.backend.stop();
        Thread.sleep(350);
        // The animations tab is opened while the backend is down, and its page offers Go home.
        activity.findViewById(R.id.navigation_animations).performClick();
        awaitWithClock(() -> activity.getStateLayout().getVisibility() == View.VISIBLE && "Go home".equals(page(R.id.error_page_home_button)));
        assertEquals("Something went wrong", page(R.id.error_page_title_text));
        // The failed screen stays current beneath the page.
        assertEquals(AnimationsFragment.class, AppHost.currentFragment(activity).getClass());

        host.backend.start(port);
        // With the backend back, Go home lands on the sticker list and hides the page.
        tapPageButton();
        awaitHomeWithoutPage();
    }
}
