package com.dalvero.stickers.emoji.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "ads" part of the app config: the ad options and the defaults used when a page has none.
 */
public class AdsDTO {

    @Expose
    @SerializedName("opts")
    private AdOpts opts;
    @Expose
    @SerializedName("defaultAds")
    private AdOpts defaultAds;

    public AdOpts getOpts() {
        return opts;
    }

    public AdOpts getDefaultAds() {
        return defaultAds;
    }
}
