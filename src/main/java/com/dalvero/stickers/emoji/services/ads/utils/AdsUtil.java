/*
 * Static accessors that read the ads section of the app config data and return its options or its
 * default ads.
 */
package com.dalvero.stickers.emoji.services.ads.utils;

import com.dalvero.stickers.emoji.net.models.adsmodel.AdOpts;
import com.dalvero.stickers.emoji.net.models.adsmodel.AdsDTO;
import com.dalvero.stickers.emoji.util.ConfigUtil;

public class AdsUtil {

    private AdsUtil() {
    }

    public static AdOpts getAdOpts() {
        final AdsDTO ads = ConfigUtil.getConfigData().getAds();
        // A missing ads section gives null, so callers must handle a null AdOpts.
        if (ads != null) return ads.getOpts();
        return null;
    }

    public static AdOpts getDefaultAds() {
        final AdsDTO ads = ConfigUtil.getConfigData().getAds();
        if (ads != null) return ads.getDefaultAds();
        return null;
    }
}
