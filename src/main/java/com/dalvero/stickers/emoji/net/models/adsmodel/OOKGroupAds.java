/*
 * Holds a list of in-house ads passed in at construction.
 */
package com.dalvero.stickers.emoji.net.models.adsmodel;

import java.util.List;

public class OOKGroupAds {

    private final List<OOKGroupAd> ads;

    public OOKGroupAds(List<OOKGroupAd> ads) {
        this.ads = ads;
    }
}
