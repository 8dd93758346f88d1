package com.dalvero.stickers.emoji;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalvero.stickers.emoji.backend.BackendServer;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The host's part, shared by the tests and the start launcher: the backend stand-in, Remote Config's server side, the main looper. */
public final class AppHost {
    public final BackendServer backend = new BackendServer();
    public ActivityController<MainActivity> controller;

    /** Starts the backend stand-in and points the app at it through Remote Config (plus the given extra values). */
    public AppHost(String... extraConfig) throws Exception {
        backend.start(0);
        Map<String, String> values = new HashMap<>();
        values.put("postcardEndpoint", backend.baseUrl());
        values.put("activityEndpoint", backend.baseUrl());
        values.put("storage_link", backend.storageLink());
        values.put("second_storage_link", backend.secondStorageLink());
        for (int i = 0; i + 1 < extraConfig.length; i += 2) values.put(extraConfig[i], extraConfig[i + 1]);
        FirebaseRemoteConfig.setServerValues(values);
    }

    /** Creates MainActivity as the launcher would (optionally with a deep link) and runs until the splash is gone. */
    public MainActivity start(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        await(() -> activity.findViewById(R.id.fragment_container) != null && currentFragment(activity) != null);
        // The app drops a tap that comes within 300 ms (real time) of the previous one, and selecting the home tab
        // at start counts as one: let that window pass so a test's first tap is taken.
        try {
            Thread.sleep(350);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return activity;
    }

    public MainActivity start() {
        return start(null);
    }

    public void stop() {
        if (controller != null) controller.pause().stop().destroy();
        backend.stop();
    }

    /** Runs the main looper until the condition holds (background work such as HTTP calls posts back to it). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static Fragment currentFragment(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
