/*
 * Request URL templates for the backend API. Each %s is a positional placeholder to be filled with
 * String.format; for example, the sticker template takes page and then limit.
 */
package com.dalvero.stickers.emoji.util.network;

public class ErrorLogConsts {

    /**
     * Takes four values in order: page, limit, date and time. NetworkState.isHomePageError
     * recognises failures on this path.
     */
    public static final String HOME_API = "https://api.service.example/v0/postcards/categories/page/home?page=%s&limit=%s&date=%s&time=%s";
    public static final String CATEGORY_API = "https://api.service.example/v0/category?fullSlug=%s";
    public static final String SIMILAR_POSTCARDS_API = "https://api.service.example/v0/postcards/categories/%s/postcards/%s/similar?random=false";
    public static final String POSTCARDS_WITHOUT_OPTS_API = "https://api.service.example/v0/postcards/get-by?fullSlug=%s";
    public static final String CONFIG_API = "https://api.service.example/v0/configs/android/phone";
    public static final String SLIDER_MENU_API = "https://api.service.example/v0/postcards/menus/mobile-menu/categories";
    public static final String STICKERS_API = "https://api.service.example/v0/postcards/get-stickers?page=%s&limit=%s";

    private ErrorLogConsts() {
    }
}
