/*
 * Forwards exceptions and log messages to one Firebase Crashlytics instance, fetched once when the
 * class loads; the class offers only static helpers and cannot be instantiated.
 */
package com.dalvero.stickers.emoji.services.firebase.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashlyticsUtils {

    private static final FirebaseCrashlytics crashlytics;

    static {
        crashlytics = FirebaseCrashlytics.getInstance();
    }

    private CrashlyticsUtils() {
    }

    public static void logException(Exception exception) {
        crashlytics.recordException(exception);
    }

    public static void log(String msg) {
        crashlytics.log(msg);
    }
}
