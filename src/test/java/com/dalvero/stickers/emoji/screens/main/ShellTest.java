package com.dalvero.stickers.emoji.screens.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The common part of tests that start the app: a fresh process (FreshProcess), the app on the backend stand-in, its screens. */
public abstract class ShellTest {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected AppHost host;
    protected MainActivity activity;

    @Before
    public void startAsANewProcess() throws Exception {
        FreshProcess.reset();
    }

    @After
    public void stopHost() {
        if (host != null) host.stop();
    }

    protected MainActivity start(String... config) throws Exception {
        host = new AppHost(config);
        return activity = host.start();
    }

    protected void awaitScreen(Class<?> screen) {
        AppHost.await(() -> screen.isInstance(AppHost.currentFragment(activity)));
    }

    /** Taps a view of the screen shown (ids such as fragment_layout recur in the state layout). */
    protected void tapOnScreen(int id) {
        AppHost.currentFragment(activity).requireView().findViewById(id).performClick();
    }

    /** Like AppHost.await, but the looper's clock moves too, so delayed posts (debounces, timers) run. */
    public static void awaitWithClock(BooleanSupplier condition) {
        AppHost.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return condition.getAsBoolean();
        });
    }

    /** A stored popup date: the given number of days from now (within a minute). */
    public static void assertDaysFromNow(int days, long stored) {
        long expected = PreferenceUtil.getCurrentTimeWithBuffer(days);
        assertTrue(expected + " vs " + stored, Math.abs(expected - stored) < 60_000);
    }
}
