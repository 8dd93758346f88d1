/*
 * Picks the banner ad setup for a named screen out of Gson-parsed config, with one AdPositions per
 * banner key. getBannerAd maps a BannerAdType string to its getter and returns that entry's top
 * slot. Each getter first stamps the top slot with its banner key through setBannerView, so
 * AdDetails can later look up remote-config overrides for that page. A missing entry is replaced
 * by an empty AdPositions, so the getters never return null.
 */
package com.dalvero.stickers.emoji.net.models.adsmodel;

import static com.dalvero.stickers.emoji.net.models.adsmodel.BannerAdType.*;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdBanner {

    @Expose
    @SerializedName(BannerAdType.HOME_BANNER)
    private AdPositions home;
    @Expose
    @SerializedName(BannerAdType.CATEGORY_BANNER)
    private AdPositions category;
    @Expose
    @SerializedName(BannerAdType.POSTCARD_BANNER)
    private AdPositions postcard;
    @Expose
    @SerializedName(BannerAdType.ANNIVERSARY)
    private AdPositions anniversary;
    @Expose
    @SerializedName(BannerAdType.HOLIDAYS_BANNER)
    private AdPositions holidays;
    @Expose
    @SerializedName(BannerAdType.CATEGORIES_BANNER)
    private AdPositions categories;
    @Expose
    @SerializedName(BannerAdType.SUBCATEGORIES_BANNER)
    private AdPositions subcategories;
    @Expose
    @SerializedName(BannerAdType.TOP_STICKER_PACKS_BANNER)
    private AdPositions topStickerPacks;
    @Expose
    @SerializedName(BannerAdType.BOTTOM_STICKER_PACKS_BANNER)
    private AdPositions bottomStickersPacks;
    @Expose
    @SerializedName(BannerAdType.STICKERS_PACK_BANNER)
    private AdPositions stickersPackAd;
    @Expose
    @SerializedName(BannerAdType.SHARE_STICKER_BANNER)
    private AdPositions shareStickerBannerAd;

    /**
     * Returns the top slot for a banner key, or null only when ad is null or matches none of the
     * eleven labels. For example, getBannerAd("category_banner") goes to getCategoryAd, which tags
     * category's top slot with "category_banner" and returns it.
     */
    public AdsDetails getBannerAd(String ad) {
        AdPositions positions = null;
        // A switch on a null String throws, so the null check has to come before it.
        if (ad != null) {
            switch (ad) {
                case CATEGORY_BANNER:
                    positions = getCategoryAd();
                    break;
                case POSTCARD_BANNER:
                    positions = getPostcardAd();
                    break;
                case HOME_BANNER:
                    positions = getHomeAd();
                    break;
                case ANNIVERSARY:
                    positions = getAnniversaryAd();
                    break;
                case HOLIDAYS_BANNER:
                    positions = getHolidaysAd();
                    break;
                case CATEGORIES_BANNER:
                    positions = getCategoriesAd();
                    break;
                case SUBCATEGORIES_BANNER:
                    positions = getSubcategoriesAd();
                    break;
                case TOP_STICKER_PACKS_BANNER:
                    positions = getTopStickerPacksBannerAd();
                    break;
                case BOTTOM_STICKER_PACKS_BANNER:
                    positions = getBottomStickerPacksBannerAd();
                    break;
                case STICKERS_PACK_BANNER:
                    positions = getStickersPackBannerAd();
                    break;
                case SHARE_STICKER_BANNER:
                    positions = getShareStickerBannerAd();
                    break;
            }
        }
        // positions is still null only when no case matched, because every getter returns a
        // non-null AdPositions and getTop never returns null.
        if (positions != null)
            return positions.getTop();
        else
            return null;
    }

    /**
     * Each getter calls setBannerView before returning, so a fresh AdPositions made for a missing
     * entry is never tagged and its slots keep a null feature.
     */
    public AdPositions getCategoryAd() {
        setBannerView(category, CATEGORY_BANNER);
        // Falls back to a new empty AdPositions rather than null, so callers can chain getTop()
        // safely.
        return category != null ? category : new AdPositions();
    }

    public AdPositions getAnniversaryAd() {
        setBannerView(anniversary, ANNIVERSARY);
        return anniversary != null ? anniversary : new AdPositions();
    }

    public AdPositions getPostcardAd() {
        setBannerView(postcard, POSTCARD_BANNER);
        return postcard != null ? postcard : new AdPositions();
    }

    public AdPositions getHomeAd() {
        setBannerView(home, HOME_BANNER);
        return home != null ? home : new AdPositions();
    }

    public AdPositions getHolidaysAd() {
        setBannerView(holidays, HOLIDAYS_BANNER);
        return holidays != null ? holidays : new AdPositions();
    }

    public AdPositions getCategoriesAd() {
        setBannerView(categories, CATEGORIES_BANNER);
        return categories != null ? categories : new AdPositions();
    }

    public AdPositions getSubcategoriesAd() {
        setBannerView(subcategories, SUBCATEGORIES_BANNER);
        return subcategories != null ? subcategories : new AdPositions();
    }

    public AdPositions getTopStickerPacksBannerAd() {
        setBannerView(topStickerPacks, TOP_STICKER_PACKS_BANNER);
        return topStickerPacks != null ? topStickerPacks : new AdPositions();
    }

    public AdPositions getBottomStickerPacksBannerAd() {
        setBannerView(bottomStickersPacks, BOTTOM_STICKER_PACKS_BANNER);
        return bottomStickersPacks != null ? bottomStickersPacks : new AdPositions();
    }

    public AdPositions getStickersPackBannerAd() {
        setBannerView(stickersPackAd, STICKERS_PACK_BANNER);
        return stickersPackAd != null ? stickersPackAd : new AdPositions();
    }

    public AdPositions getShareStickerBannerAd() {
        setBannerView(shareStickerBannerAd, SHARE_STICKER_BANNER);
        return shareStickerBannerAd != null ? shareStickerBannerAd : new AdPositions();
    }

    /**
     * The feature name set here becomes the adPage of each AdDetails built by AdsDetails, and that
     * adPage is the first part of the remote-config lookup key.
     */
    private void setBannerView(AdPositions adPosition, String featureName) {
        if (adPosition != null && adPosition.getTop() != null) {
            adPosition.getTop().setAdFeature(featureName);
        }
    }

}
