/*
 * Process-wide flag that ShareItem raises when a target already has shares, plus the preference
 * store name and key prefixes used by SharePreferenceUtil.
 */
package com.dalvero.stickers.emoji.screens.share.utils;

public class ShareConsts {
    private static boolean itemIsClicked;
    public static final String SHARE_FIELD = "share";
    public static final String COUNT_FIELD = "count-";
    public static final String DATE_FIELD = "date-";

    private ShareConsts() {
    }

    public static boolean isItemIsClicked() {
        return itemIsClicked;
    }

    public static void setItemIsClicked(boolean itemIsClicked) {
        ShareConsts.itemIsClicked = itemIsClicked;
    }
}
