/*
 * A first and a second AdDetails under one feature tag. Each getter creates its entry when missing
 * and copies the current adFeature into it as adPage, with adType "first" or "second", so
 * setAdFeature must be called before the getters for the lookups to use the right page.
 */
package com.dalvero.stickers.emoji.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsDetails {

    @Expose
    @SerializedName("firstAd")
    private AdDetails firstAd;

    @Expose
    @SerializedName("secondAd")
    private AdDetails secondAd;

    /**
     * Not parsed from JSON; set by the container's getter that returns this object.
     */
    private String adFeature;

    /**
     * The page and type are written again on every call, so a later setAdFeature also applies to
     * the same AdDetails when it is fetched again.
     */
    public AdDetails getFirstAd() {
        if (firstAd == null) {
            firstAd = new AdDetails();
        }
        firstAd.setAdPage(adFeature);
        firstAd.setAdType("first");

        return firstAd;
    }

    public AdDetails getSecondAd() {
        if (secondAd == null) {
            secondAd = new AdDetails();
        }
        secondAd.setAdPage(adFeature);
        secondAd.setAdType("second");

        return secondAd;
    }

    public void setAdFeature(String adFeature) {
        this.adFeature = adFeature;
    }

}
