package com.yandex.mobile.ads.common;

import enumentries.EnumEntryList;

import com.bumptech.glide.e;

public enum AdType {
    /**
     * Banner ad.
     */
    BANNER,

    /**
     *  Interstitial ad.
     */
    INTERSTITIAL,

    /**
     * Rewarded ad.
     */
    REWARDED,

    /**
     * Native ad.
     */
    NATIVE,

    /**
     * App open ad.
     */
    APP_OPEN_AD,

    /**
     * Ретейл-медиа (ритейл).
     */
    RETAIL_MEDIA;

    /**
     * Built once at class load from values(), so getEntries always returns the same instance.
     */
    private static final EnumEntryList ENTRIES = e.g(values());

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
