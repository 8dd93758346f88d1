/*
 * Holds one share target: its id, package id, icon, title, analytics event and share rule, which
 * the adapter uses as a MIME type. The constructor loads the target's share count and last-share
 * date from preferences through SharePreferenceUtil. iterShareCount and updateShareDate change
 * both the in-memory value and the stored value. Building any item whose stored count is nonzero
 * also raises the process-wide clicked flag in ShareConsts.
 */
package com.dalvero.stickers.emoji.screens.share;

import android.content.Context;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.screens.share.utils.ShareConsts;
import com.dalvero.stickers.emoji.screens.share.utils.SharePreferenceUtil;
import com.dalvero.stickers.emoji.util.StringUtil;

import java.util.Calendar;

public class ShareItem {
    private final int id;
    private final String appId;
    private final String event;
    private final String shareRule;
    private final Context mContext;
    private int icon;
    private String title;
    private int sharedCount;
    private long shareDate;

    public ShareItem(int id, String appId, int icon, String title,
                     String event, String shareRule, Context mContext) {
        this.mContext = mContext;
        this.id = id;
        this.appId = appId;
        this.icon = icon;
        this.title = title;
        this.event = event;
        // Count and date are keyed by appId, so items with the same appId read and write the same
        // stored history.
        this.sharedCount = SharePreferenceUtil.getNrOfClicks(mContext, appId);
        this.shareDate = SharePreferenceUtil.getLastClickDate(mContext, appId);
        this.shareRule = shareRule;
        // This code only ever raises the flag. Once any item with a stored count above zero is
        // built, the flag stays true.
        if(!ShareConsts.isItemIsClicked() && sharedCount != 0)
            ShareConsts.setItemIsClicked(true);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    String getAppId() {
        return appId;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getEvent() {
        return event;
    }

    /**
     * The app whose id equals the whatsapp_id string resource reports Integer.MAX_VALUE whatever
     * its stored count, so it compares above every other item.
     */
    public int getSharedCount() {
        if(mContext.getString(R.string.whatsapp_id).equals(appId))
            return Integer.MAX_VALUE;
        return sharedCount;
    }

    public void iterShareCount() {
        // Pre-increment saves the new value: a count of 3 becomes 4, and 4 is stored.
        SharePreferenceUtil.setNrOfClicks(mContext, appId, ++sharedCount);
    }

    public void updateShareDate() {
        // Epoch milliseconds of the current time, kept in memory and persisted together.
        this.shareDate = Calendar.getInstance().getTime().getTime();
        SharePreferenceUtil.setClickDate(mContext, appId, shareDate);
    }

    public long getShareDate() {
        return shareDate;
    }

    public String getShareRule() {
        return shareRule;
    }

    public int getId() {
        return id;
    }

    /**
     * An empty app id marks the generic target. For it the adapter keeps the intent's data type,
     * and share leaves the intent package unset.
     */
    public boolean isOther() {
        return StringUtil.isEmpty(appId);
    }
}
