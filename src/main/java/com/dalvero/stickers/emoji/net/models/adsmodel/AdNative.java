/*
 * Native ad configs for several screens, parsed by Gson under the keys defined by the constants at
 * the end of the file. Each getter tags its AdsDetails with a feature name before returning it, so
 * AdDetails remote-config lookups use that page.
 */
package com.dalvero.stickers.emoji.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdNative {

    @Expose
    @SerializedName(HOME_POSTCARD_TEASER)
    private AdsDetails homePostcardTeaser;
    @Expose
    @SerializedName(CATEGORY_POSTCARD_TEASER)
    private AdsDetails categoryPostcardTeaser;
    @Expose
    @SerializedName(COMMON_NATIVE_BANNER)
    private AdsDetails commonNativeBanner;
    @Expose
    @SerializedName(SIMILAR_POSTCARD_TEASER)
    private AdsDetails similarPostcardTeaser;
    @Expose
    @SerializedName("stickers_pack_ad")
    private AdsDetails stickersPackAd;

    public AdsDetails getCategoryAd() {
        if (categoryPostcardTeaser != null) {
            categoryPostcardTeaser.setAdFeature(CATEGORY_POSTCARD_TEASER);
            return categoryPostcardTeaser;
        }
        return new AdsDetails();
    }

    public AdsDetails getHomeAd() {
        if (homePostcardTeaser != null) {
            homePostcardTeaser.setAdFeature(HOME_POSTCARD_TEASER);
            return homePostcardTeaser;
        }
        return new AdsDetails();
    }

    /**
     * Unlike the other getters, this one returns null rather than an empty AdsDetails when the
     * entry is missing, so callers must check for null.
     */
    public AdsDetails getCommNativeBannerAds() {
        if (commonNativeBanner != null) {
            commonNativeBanner.setAdFeature(COMMON_NATIVE_BANNER);
            return commonNativeBanner;
        }
        return null;
    }

    public AdsDetails getSimilarAd() {
        if (similarPostcardTeaser != null) {
            similarPostcardTeaser.setAdFeature(SIMILAR_POSTCARD_TEASER);
            return similarPostcardTeaser;
        }
        return new AdsDetails();
    }

    /**
     * The tag "stickers" differs from the JSON key "stickers_pack_ad", so remote-config overrides
     * for this ad are looked up under "stickers".
     */
    public AdsDetails getStickersAd() {
        if (stickersPackAd != null) {
            stickersPackAd.setAdFeature("stickers");
            return stickersPackAd;
        }
        return new AdsDetails();
    }

    /**
     * Each constant serves both as the JSON key for its field and as the feature tag set by its
     * getter, so the two always agree.
     */
    public static final String HOME_POSTCARD_TEASER = "home_postcard_teaser";
    public static final String CATEGORY_POSTCARD_TEASER = "category_postcard_teaser";
    public static final String SIMILAR_POSTCARD_TEASER = "similar_postcard_teaser";
    public static final String COMMON_NATIVE_BANNER = "commonNativeBanner";
}
