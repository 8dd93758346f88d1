// Stand-in for the Yandex Mobile Ads SDK (not served here): loads answer "no fill".
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationCompleted);
    }

    public static void enableDebugErrorIndicator(boolean enabled) {
    }
}
