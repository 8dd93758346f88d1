/*
 * String constants shared as Gson field keys in AdBanner and as switch labels in getBannerAd, so
 * changing a value changes both the expected JSON key and the lookup key.
 */
package com.dalvero.stickers.emoji.net.models.adsmodel;

public class BannerAdType {

    /**
     * The private constructor keeps this constants holder from being instantiated.
     */
    private BannerAdType() {
    }

    public static final String HOME_BANNER = "home_banner";
    public static final String CATEGORY_BANNER = "category_banner";
    public static final String POSTCARD_BANNER = "postcard_banner";
    public static final String ANNIVERSARY = "anniversary";
    public static final String HOLIDAYS_BANNER = "holidays_banner";
    public static final String CATEGORIES_BANNER = "categories_banner";
    public static final String SUBCATEGORIES_BANNER = "subcategories_banner";
    public static final String TOP_STICKER_PACKS_BANNER = "top_sticker_packs_banner";
    /**
     * The constant names do not match their values; for example, BOTTOM_STICKER_PACKS_BANNER is
     * "sticker_packs_ad_banner".
     */
    public static final String BOTTOM_STICKER_PACKS_BANNER = "sticker_packs_ad_banner";
    public static final String STICKERS_PACK_BANNER = "stickers_pack_ad_banner";
    public static final String SHARE_STICKER_BANNER = "sticker_ad_banner";

}
