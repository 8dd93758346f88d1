/*
 * Reads and writes each app's share count and last-share date in the "share" preference store.
 * Keys are a prefix plus the app id, for example "count-" + appId and "date-" + appId.
 */
package com.dalvero.stickers.emoji.screens.share.utils;

import android.content.Context;

import com.dalvero.stickers.emoji.util.PreferenceUtil;

public class SharePreferenceUtil {
    private SharePreferenceUtil() {
    }

    public static Integer getNrOfClicks(Context mContext, String appId) {
        return PreferenceUtil.getInt(mContext,
                ShareConsts.SHARE_FIELD, ShareConsts.COUNT_FIELD + appId, false);
    }

    public static void setNrOfClicks(Context mContext, String appId, int value) {
        PreferenceUtil.setInt(mContext, value,
                ShareConsts.SHARE_FIELD, ShareConsts.COUNT_FIELD + appId);
    }

    /**
     * The date is the epoch-millisecond value written by ShareItem.updateShareDate.
     */
    public static long getLastClickDate(Context mContext, String appId) {
        return PreferenceUtil.getDate(mContext,
                ShareConsts.SHARE_FIELD, ShareConsts.DATE_FIELD + appId);
    }

    public static void setClickDate(Context mContext, String appId, long value) {
        PreferenceUtil.setDate(mContext, value,
                ShareConsts.SHARE_FIELD, ShareConsts.DATE_FIELD + appId);
    }
}
