/*
 * Holds a relative path for the home page request and this app's Play Store links; the market:
 * form opens the store app, the https form opens in a browser, and GOOGLE_PLAY_URL needs a package
 * id appended.
 */
package com.dalvero.stickers.emoji.util;

public class GlobalURI {

    private GlobalURI() {
    }

    // Home URI
    public static final String HOME_URI = "postcards/categories/page/home";
    public static final String APP_PACKAGE_PATH = "market://details?id=com.dalvero.stickers.emoji";
    public static final String PLAY_STORE_APP_URL = "https://play.google.com/store/apps/details?id=com.dalvero.stickers.emoji";
    public static final String GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?id=";
}
