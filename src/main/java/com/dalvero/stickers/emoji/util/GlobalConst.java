/*
 * Gathers the app's shared constants in one holder that cannot be instantiated: string keys,
 * fragment tags written as fully qualified class names, language codes, HTTP status codes, date
 * and time patterns, file extensions and MIME types. Every field is static final, so callers read
 * the values directly and nothing here changes at run time.
 */
package com.dalvero.stickers.emoji.util;

public class GlobalConst {

    /**
     * A private constructor keeps the class usable only through its static fields.
     */
    private GlobalConst() {
    }

    //postcard
    public static final String POSTCARD_FIELD = "postcard";
    public final static String POSTCARD_IDS_FIELD = "postcardIds";
    public final static String HOME_FIELD = "home";
    public static final String GIF_FIELD = "gif";
    public static final String JPG_FIELD = "jpg";
    public static final String WEBP_FIELD = "webp";
    public static final String FIRST = "first";
    public static final String LAST = "last";
    public static final String CATEGORY_FIELD = "category";
    public static final String SCROLL_FIELD = "Scroll";
    public static final String SOURCE_FIELD = "source";
    public static final String RESTART = "restart";
    /**
     * HTTP Not Found status; SUCCESS and INTERNAL_SERVER_ERROR below use 200 and 500 from the same
     * scheme.
     */
    public static final int PAGE_NOT_FOUND = 404;
    public static final String NEXT_PREV_FIELD = "nextPrev";
    /**
     * Both codes denote Indonesian: "in" is the legacy ISO 639 code that Java's Locale may report
     * in place of "id", so a check may need to match either.
     */
    public static final String ID_LANG = "id";
    public static final String IN_LANG = "in";

    //ook group
    public static final String OOK_GROUP = "ook_group";
    public static final String ANDROID = "android";

    //advertisement
    public static final String AD_FIELD = "advertisement";
    public static final String APP = "app";
    public static final String SLIDER_FIELD = "slider";
    public static final String BANNER_ADS = "bannerAds";

    //stickers
    public static final String STICKERS_FIELD = "stickers";
    public static final String STICKERS_DETAIL_FIELD = "stickersDetail";

    //stickers packs fragment tags
    public static final String STICKERS_PACKS_FRAGMENT = "com.dalvero.stickers.emoji.screens.stickers.StickersFragment";

    //stickers packs fragment tag
    public static final String STICKERS_PACK_FRAGMENT = "com.dalvero.stickers.emoji.screens.stickerspack.StickersPackFragment";

    //fragment tags
    public static final String HOME_FRAGMENT = "com.dalvero.stickers.emoji.screens.animations.AnimationsFragment";
    public static final String POSTCARD_DETAIL_FRAGMENT = "com.dalvero.stickers.emoji.screens.detail.DetailFragment";
    public static final String CATEGORIES_FRAGMENT = "com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryPostcardListFragment";
    public static final String UPLOAD_FRAGMENT = "com.dalvero.stickers.emoji.screens.uploadpostcard.UploadFragment";

    //memory
    public static final String FAVORITES = "favorites";
    public final static int SPAN_COUNT = 5;

    //date values
    public static final String DATEFORMAT = "yyyy-MM-dd";
    public static final String TIMEFORMAT = "HH:mm:ss";

    //keys
    public static final String KEY = "key";
    public static final String VALUE_FIELD = "value";
    /**
     * Written in Android's resource-qualifier form with the "r" region prefix, not as "zh-TW", so
     * it only matches strings built the same way.
     */
    public static final String ZH_TW_LANG = "zh-rTW";

    //load try nr
    public final static int LOAD_TRY_NR_LIMIT = 1;

    //strings
    public static final String STRING_FORMAT = "%s";
    public static final String LANG_PREF = "lang_";
    public static final String TIMEOUT_FIELD = "Timeout";
    public static final String EN_LANG = "en";
    public static final String ZH_LANG = "zh";
    public static final String PT_LANG = "pt";
    public static final String FR_LANG = "fr";
    public static final String DE_LANG = "de";
    public static final String ES_LANG = "es";
    public static final String IT_LANG = "it";
    public static final String RO_LANG = "ro";
    public static final String RUSSIAN_LANG = "ru";
    /**
     * "uk" is the ISO 639 language code for Ukrainian, while "ua" below is the ISO 3166 country
     * code for Ukraine; both are kept as separate values.
     */
    public static final String UK_LANG = "uk";
    public static final String UA_LANG = "ua";
    public static final String SP_LANG = "sp";
    public static final String IDENTIFIER_PACK = "IDENTIFIER";
    /**
     * Equals the text String.valueOf gives for a null reference, so it can match a null that was
     * already turned into a string.
     */
    public static final String NULL_STRING = "null";

    //code
    public static final int SUCCESS = 200;
    public final static int INTERNAL_SERVER_ERROR = 500;
    public final static int FIRST_POSITION = 0;
    public final static int POSITION_OF_VISIBILITY = 1;
    public final static int WHATS_APP_INTENT_REQUEST = 3001;

    //target
    public static final String MY_TARGET = "mailru";
    public static final String YANDEX = "yandex";
    /**
     * Matches the package id that appears in the store links in GlobalURI.
     */
    public static final String GOOGLE_PLAY_PACKAGE_NAME = "com.dalvero.stickers.emoji";

    //extension
    public static final String GIF_EXT = ".gif";
    public static final String MP4_EXT = ".mp4";
    public static final String WEBM_EXT = ".webm";
    public static final String PNG_EXT = ".png";
    public static final String JPG_EXT = ".jpg";
    public static final String WEBP_EXT = ".webp";


    //other strings
    public static final String DOT = ".";
    public static final String EMPTY_SPACE = " ";
    public static final String SHARE_IMAGE_RULE = "image/gif";
    public static final String TEXT_PLAIN = "text/plain";
    public static final String UTF_8 = "utf-8";
    public static final int FIRST_ITEM = 0;
    public static final String GIF_FILE_DIRS = "gif_file_dirs";
    public static final String EMPTY_STRING = "";
    public static final String NOT_FOUND_FILE = "not-found";
    public static final String IMAGE_JPG = "image/jpg";
    /**
     * Holds the same ".jpg" value as JPG_EXT, so code using either gets the same extension.
     */
    public static final String JPG = ".jpg";
    public static final String MENU = "menu";
}
