/*
 * Collects the string keys under which configuration values are looked up, as public static final
 * constants so every reader uses the same spelling. Only the string value reaches a lookup: the
 * constant names do not always match it, and the values mix camelCase and snake_case. The class
 * holds no state, and its private constructor prevents instantiation.
 */
package com.dalvero.stickers.emoji.services.firebase.utils;

public class ConfigKeys {

    public static final String COUNTRY = "country";

    /**
     * These first keys use camelCase values while most later ones use snake_case, so a new key
     * must copy the exact spelling of the stored entry.
     */
    public static final String DISABLE_SECOND_STORAGE_LINK = "disableSecondStorageLink";
    public static final String DISABLE_FIRST_STORAGE_LINK = "disableFirstStorageLink";
    public static final String ACTIVITY_ENDPOINT = "activityEndpoint";
    public static final String POSTCARD_ENDPOINT = "postcardEndpoint";
    public static final String SHOW_UPDATE_POPUP = "show_update_popup";
    public static final String HIDE_UPDATE_POPUP = "hide_update_popup";
    public static final String FORCED_POPUP = "forced_popup";
    public static final String SHOW_FORCED_POPUP = "show_forced_popup";
    public static final String STORAGE_LINK = "storage_link";
    public static final String SECOND_STORAGE_LINK = "second_storage_link";
    public static final String IS_ENABLED_FIRE_STORE = "is_enabled_fire_store";
    public static final String SHARE_JPG = "share_jpg";
    public static final String SHOW_ONLY_JPG = "show_only_jpg";
    public static final String ENABLE_LOWER_RELEASE_VERSION = "enableLowerReleaseVersion";
    public static final String ENABLE_AB_TOKEN = "enableAbToken";
    public static final String SHOW_BANNER_SHARE_STICKER = "show_banner_share_sticker";
    /**
     * The constant name ends in ENABLE but its value ends in enabled; only the value has to match
     * the stored entry.
     */
    public static final String SHARE_STICKER_ENABLE = "share_sticker_enabled";
    public static final String DISABLE_CMP = "disable_cmp";

    public static final String SHARE_STICKER_SHOW_GUIDE = "share_sticker_show_guide";
    public static final String SHARE_STICKER_SHOW_FORWARD_ICON = "share_sticker_show_forward_icon";
    public static final String SHARE_STICKER_SHOW_TOP_TEXT = "share_sticker_show_top_text";
    public static final String SHARE_WITH_NATIVE_AD = "share_with_native_ad";

    public static final String IS_PERFORMANCE_LOG_ACTIVE = "is_performance_log_active";

    // Interstitial
    public static final String COMMON_INTERSTITIAL = "common_interstitial";
    /**
     * The values are abbreviated, such as comm_interst, while the constant names are spelled out.
     */
    public static final String COMM_INTERSTITIAL_SESSIONS_NR_MIN_LIMIT = "comm_interst_sessions_nr_min_limit";
    /**
     * Despite the INTERSTITIAL prefix in the name, the value shares the comm_interst prefix with
     * the key above.
     */
    public static final String INTERSTITIAL_POSTCARD_SHARES_NR_MIN_LIMIT = "comm_interst_postcard_shares_nr_min_limit";
    public static final String ENABLE_ANIMATIONS_BANNER_IN_TWO_ROWS = "enable_animations_banner_in_two_rows";
    public static final String SHOW_ANIMATIONS_BANNER = "show_animations_banner";
    public static final String ANIMATIONS_ON_FIRST_PAGE = "animations_on_first_page";
    /**
     * Named for animations packs, but its value is sticker_packs_page_type.
     */
    public static final String ANIMATIONS_PACKS_PAGE_TYPE = "sticker_packs_page_type";
    public static final String USER_CUSTOM_LOGS_ENABLED = "user_custom_log_enabled";
    public static final String IS_APP_DISABLED = "is_app_disabled";

    // max mediation debugger
    public static final String ENABLE_MAX_MEDIATION_DEBUGGER = "enable_max_mediation_debugger";

    // show max ads in testing mode
    public static final String ENABLE_AD_TESTING_MODE = "enable_ad_testing_mode";

    // banner position categories and sub-categories
    public static final String CATEGORIES_BANNER_POSITION = "categories_banner_position";
    public static final String SUBCATEGORIES_BANNER_POSITION = "subcategories_banner_position";

    //closing share view
    public static final String CLOSE_SHARE_VIEW = "close_share_view";

    /**
     * Private so the class serves only as a holder of constants.
     */
    private ConfigKeys() {
    }
}
