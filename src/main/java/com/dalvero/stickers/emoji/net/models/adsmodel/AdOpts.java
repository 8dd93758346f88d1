/*
 * Top-level ad options holding the banner and interstitial groups; each getter returns an empty
 * object when its group is missing.
 */
package com.dalvero.stickers.emoji.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdOpts {

    @Expose
    @SerializedName("banner")
    private AdBanner banner;
    @Expose
    @SerializedName("interstitial")
    private AdInterstitial interstitial;

    public AdBanner getBanner() {
        return banner != null ? banner : new AdBanner();
    }

    public AdInterstitial getInterstitial() {
        return interstitial != null ? interstitial : new AdInterstitial();
    }

}
