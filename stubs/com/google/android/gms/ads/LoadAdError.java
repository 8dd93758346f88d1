// Stand-in for Google Mobile Ads (not served here): loads answer "no fill".
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill: Google ads are not served here");
    }
}
