/*
 * Wraps the one shared interstitial config and always returns a non-null AdsDetails tagged
 * "common_interstitial".
 */
package com.dalvero.stickers.emoji.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdInterstitial {

    @Expose
    @SerializedName("common_interstitial")
    private AdsDetails commonInterstitial;

    /**
     * Creates and keeps an empty AdsDetails when the entry is missing, then tags it again on every
     * call.
     */
    public AdsDetails getCommonInterstitial() {
        if (commonInterstitial == null) {
            commonInterstitial = new AdsDetails();
        }
        commonInterstitial.setAdFeature("common_interstitial");
        return commonInterstitial;
    }
}
