/*
 * Holds the top ad slot of a banner; getTop returns a new empty AdsDetails when none was parsed.
 */
package com.dalvero.stickers.emoji.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdPositions {

    @Expose
    @SerializedName("top")
    private AdsDetails top;

    public AdsDetails getTop() {
        return top != null ? top : new AdsDetails();
    }

}
