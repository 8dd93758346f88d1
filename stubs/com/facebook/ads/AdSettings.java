// Stand-in for Facebook Audience Network (not served here): loads answer "no fill".
package com.facebook.ads;

import android.content.Context;

public final class AdSettings {
    private AdSettings() {
    }

    public static void turnOnSDKDebugger(Context context) {
    }

    public static void setTestMode(boolean testMode) {
    }
}
