// Stand-in for the MyTracker SDK (not served here): keeps its config and init state, sends nothing.
package com.my.tracker;

import android.app.Application;

public final class MyTracker {
    private static final MyTrackerConfig config = new MyTrackerConfig();
    private static String sdkKey;

    private MyTracker() {
    }

    public static MyTrackerConfig getTrackerConfig() {
        return config;
    }

    public static void initTracker(String sdkKey, Application application) {
        MyTracker.sdkKey = sdkKey;
    }

    public static boolean isInitialized() {
        return sdkKey != null;
    }
}
