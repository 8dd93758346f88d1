/*
 * Builds host and relative path strings for media, picks which of two hosts serves a given load
 * attempt, and offers helpers that wipe the cache directory and release Glide memory or view
 * requests. The two host fields are static state that the setters replace and getCdnLink reads, so
 * a new host applies only to loads after its setter runs. In dev mode, config flags can redirect
 * an attempt to the other host or return "-" in place of a host.
 */
package com.dalvero.stickers.emoji.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.services.activitylog.LogUtil;

import java.io.File;

public class StorageUtil {

    public static final String BASE_STORAGE_URL = "https://cdn.media-host.example";
    public static final String SECOND_STORAGE_URI = "https://backup.media-host.example/storage";

    private static final String PICTURE_URI = "/animations/big/";
    private static final String MP4_VIDEO_URI = "/video/animations/big/";

    private static final String WEBM_VIDEO_URI = "/video/webm/big/";

    private static final String CATEGORY_MENU_URI = "/menu/webp/";
    private static final String LANG_IMG_PATH = "/languages/webp/";
    private static final String AUTHORS_URL = "/authors/";
    private static final String CUSTOM_ADS_BANNERS_URL = "/android/ads/banners/";
    private static final String CUSTOM_ADS_ICONS_URL = "/android/ads/icons/";
    /**
     * Template whose %s takes the file extension, giving /stickers/webp or /stickers/jpg.
     */
    public static final String STICKER_URI = "/stickers/%s";
    private static String cdnLink = BASE_STORAGE_URL;
    private static String secondCdnLink = SECOND_STORAGE_URI;
    public static final String THUMBS_PATH = "/animations/thumbs/";

    private StorageUtil() {
        //hide default constructor
    }

    public static void setCdnLink(String cdnLink) {
        LogUtil.d("setCdnLink", cdnLink);
        StorageUtil.cdnLink = cdnLink;
    }

    public static void setSecondCdnLink(String cdnLink) {
        LogUtil.d("setSecondCdnLink", cdnLink);
        StorageUtil.secondCdnLink = cdnLink;
    }

    /**
     * A non-empty dev override wins. Otherwise attempt 0 or any negative number uses the primary
     * host, and attempt 1 or higher uses the backup. Example outside dev mode: loadTryNr 0 gives
     * cdnLink, 2 gives secondCdnLink.
     */
    public static String getCdnLink(int loadTryNr) {
        String cdnLink = getDevCdnLink(loadTryNr);
        if (StringUtil.isNotNullOrEmpty(cdnLink)) {
            return cdnLink;
        } else if (loadTryNr < 1) {
            return StorageUtil.cdnLink;
        } else {
            return secondCdnLink;
        }
    }

    /**
     * An empty result, outside dev mode or when no flag is set, tells getCdnLink to make its
     * normal choice.
     */
    private static String getDevCdnLink(int loadTryNr) {
        String cdnLink = "";
        if (MainConfigs.isDevMode()) {
            String disableFirstCdn = MainConfigs.getDevStrAppConfigVal("disableFirstStorageLink");
            String disableSecondCdn = MainConfigs.getDevStrAppConfigVal("disableSecondStorageLink");
            // The host meant for this attempt is disabled. Example: disableFirstStorageLink true
            // with loadTryNr 0 gives "-"; with both flags true every attempt gives "-".
            if (((StringUtil.isNotNullOrEmpty(disableFirstCdn) && Boolean.parseBoolean(disableFirstCdn))
                    && loadTryNr < 1) ||
                    (StringUtil.isNotNullOrEmpty(disableSecondCdn) && Boolean.parseBoolean(disableSecondCdn)
                            && loadTryNr >= 1)) {
                cdnLink = "-";

            } else {
                // Reached only when this attempt's own host is enabled, so a flag sends the
                // attempt to the other host. disableFirst with loadTryNr 1 yields secondCdnLink,
                // and disableSecond with loadTryNr 0 yields the primary.
                if (StringUtil.isNotNullOrEmpty(disableFirstCdn) && Boolean.parseBoolean(disableFirstCdn)) {
                    cdnLink = secondCdnLink;
                }
                if (StringUtil.isNotNullOrEmpty(disableSecondCdn) && Boolean.parseBoolean(disableSecondCdn)) {
                    cdnLink = StorageUtil.cdnLink;
                }
            }
        }

        return cdnLink;
    }

    public static String getThumbsJpgUri() {
        return THUMBS_PATH;
    }

    public static String getBigPostcardImgUri() {
        return PICTURE_URI;
    }

    public static String getStickerImgUri() {
        return String.format(STICKER_URI, "webp");
    }

    public static String getStickerJpegImgUri() {
        return String.format(STICKER_URI, "jpg");
    }

    /**
     * Example: imgs "food" gives /menu/webp/food.webp.
     */
    public static String getCategoryMenuImgUri(String imgs) {
        return CATEGORY_MENU_URI + imgs + ".webp";
    }

    public static String getLanguageImgUri() {
        return LANG_IMG_PATH;
    }

    public static String getMp4Uri() {
        return MP4_VIDEO_URI;
    }

    public static String getWebmUri() {
        return WEBM_VIDEO_URI;
    }

    public static String getAuthorsImgUri() {
        return AUTHORS_URL;
    }

    public static String getOOKGroupAdImgUri() {
        return CUSTOM_ADS_BANNERS_URL;
    }

    public static String getOOKGroupAdIconImgUri() {
        return CUSTOM_ADS_ICONS_URL;
    }

    /**
     * Exceptions such as a null context are logged and dropped, and deleteDir's result is ignored,
     * so a partial delete goes unreported.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    /**
     * Depth-first, because File.delete removes only empty directories. It stops at the first child
     * that fails and leaves the rest. Null, or a path that is neither file nor directory, gives
     * false. On success the directory passed in is removed as well.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    boolean success = deleteDir(new File(dir, child));
                    if (!success) {
                        return false;
                    }
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    public static void clearGlideMemory(final Context mContext) {
        if (mContext != null) {
            GlideApp.get(mContext).clearMemory();
        }
    }

    /**
     * Runs only when the context passes isValidContextForGlide, so no Glide call is made for a
     * finishing or destroyed Activity.
     */
    public static void clearGlideImageView(ImageView imageView, Context context) {
        if(isValidContextForGlide(context) && imageView != null) {
            GlideApp.with(context).clear(imageView);
        }
    }

    /**
     * Rejects only null and finishing or destroyed Activities; any other context, such as the
     * application context, counts as valid.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }
}
