// Stand-in for the Yandex Mobile Ads SDK (not served here): loads answer "no fill".
package com.yandex.mobile.ads.common;

public final class AdRequestError {
    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public static AdRequestError noFill() {
        return new AdRequestError(4, "No fill: Yandex ads are not served here");
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
