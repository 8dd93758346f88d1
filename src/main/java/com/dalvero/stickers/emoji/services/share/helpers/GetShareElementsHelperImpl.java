/*
 * Builds the list of share targets for the share screen and orders such a list by use. buildItems
 * offers eight candidates, each read from string resources, and addItem keeps only those whose
 * package is installed on the device and not disabled by the remote config service. The SMS entry
 * takes its package from getDefaultSmsPackage. sortShareItem reorders a list in place, most shared
 * first. The context and remote config service are fixed at construction and read by every method
 * that needs them.
 */
package com.dalvero.stickers.emoji.services.share.helpers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Telephony;

import com.google.common.collect.ComparisonChain;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.screens.share.ShareItem;
import com.dalvero.stickers.emoji.services.activitylog.LogUtil;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GetShareElementsHelperImpl implements GetShareElementsHelper {

    /**
     * May be null: buildItems then returns an empty list, isAppAvailable returns false and
     * getDefaultSmsPackage returns null.
     */
    private final Context mContext;
    /**
     * Read in addItem only after the package is found installed, because the && there
     * short-circuits.
     */
    private final RemoteConfigService frcService;

    public GetShareElementsHelperImpl(Context mContext, RemoteConfigService frcService) {
        this.mContext = mContext;
        this.frcService = frcService;
    }

    @Override
    public List<ShareItem> buildItems() {
        // Entries are appended in call order below, and a skipped entry leaves no gap; the numeric
        // order value is only stored in each ShareItem, not used to place it here.
        List<ShareItem> shareItems = new ArrayList<>();
        if (mContext != null) {
            // Each order id is a numeric string resource; a non-numeric value makes
            // Integer.parseInt throw NumberFormatException out of buildItems, since nothing here
            // catches it.
            addItem(
                    shareItems,
                    Integer.parseInt(mContext.getString(R.string.ok_order_id)),
                    mContext.getString(R.string.ok_id),
                    R.drawable.ic_odnoklassniki,
                    mContext.getString(R.string.ok_title),
                    mContext.getString(R.string.ok_event),
                    mContext.getString(R.string.ok_share_rule)
            );
            addItem(
                    shareItems,
                    Integer.parseInt(mContext.getString(R.string.whatsapp_order_id)),
                    mContext.getString(R.string.whatsapp_id),
                    R.drawable.ic_whatsapp,
                    mContext.getString(R.string.whatsapp_title),
                    mContext.getString(R.string.whatsapp_event),
                    mContext.getString(R.string.whatsapp_share_rule)
            );
            addItem(
                    shareItems,
                    Integer.parseInt(mContext.getString(R.string.viber_order_id)),
                    mContext.getString(R.string.viber_id),
                    R.drawable.ic_viber,
                    mContext.getString(R.string.viber_title),
                    mContext.getString(R.string.viber_event),
                    mContext.getString(R.string.viber_share_rule)
            );
            addItem(
                    shareItems,
                    Integer.parseInt(mContext.getString(R.string.vk_order_id)),
                    mContext.getString(R.string.vk_id),
                    R.drawable.ic_vk,
                    mContext.getString(R.string.vk_title),
                    mContext.getString(R.string.vk_event),
                    mContext.getString(R.string.vk_share_rule)
            );
            addItem(
                    shareItems,
                    Integer.parseInt(mContext.getString(R.string.telegram_order_id)),
                    mContext.getString(R.string.telegram_id),
                    R.drawable.ic_telegram,
                    mContext.getString(R.string.telegram_title),
                    mContext.getString(R.string.telegram_event),
                    mContext.getString(R.string.telegram_share_rule)
            );
            addItem(
                    shareItems,
                    Integer.parseInt(mContext.getString(R.string.facebook_order_id)),
                    mContext.getString(R.string.facebook_id),
                    R.drawable.ic_messenger,
                    mContext.getString(R.string.facebook_title),
                    mContext.getString(R.string.facebook_event),
                    mContext.getString(R.string.facebook_share_rule)
            );
            addItem(
                    shareItems,
                    Integer.parseInt(mContext.getString(R.string.skype_order_id)),
                    mContext.getString(R.string.skype_id),
                    R.drawable.ic_skype,
                    mContext.getString(R.string.skype_title),
                    mContext.getString(R.string.skype_event),
                    mContext.getString(R.string.skype_share_rule)
            );
            // The SMS entry has no fixed package: it uses the current default SMS app, so it
            // appears only when that app is installed and not disabled. An empty fallback name
            // from getDefaultSmsPackage still goes through the same installed-package check in
            // addItem.
            addItem(
                    shareItems,
                    Integer.parseInt(mContext.getString(R.string.sms_order_id)),
                    getDefaultSmsPackage(),
                    R.drawable.ic_sms,
                    mContext.getString(R.string.sms_title),
                    mContext.getString(R.string.sms_event),
                    mContext.getString(R.string.sms_share_rule)
            );
        }
        return shareItems;
    }

    @Override
    public void sortShareItem(List<ShareItem> shareItemList) {
        // Sorts ascending by shared count, breaking ties by share date, then reverses. Example: A
        // with count 3, B with count 5 and an earlier date, C with count 5 and a later date sort
        // to A, B, C and reverse to C, B, A, so on equal counts the more recent share comes first.
        // The list must be mutable, as it is reordered in place.
        Collections.sort(shareItemList, (item1, item2) -> ComparisonChain.start()
                .compare(item1.getSharedCount(), item2.getSharedCount())
                .compare(item1.getShareDate(), item2.getShareDate())
                .result());
        // Reversing also flips the relative order of items that are equal on both keys.
        Collections.reverse(shareItemList);
    }

    @Override
    public void addItem(List<ShareItem> shareItems, int order, String appId, int icon, String shareTitle, String shareEvent, String shareRule) {
        // The order, icon and texts are passed to ShareItem unchanged, along with the context.
        if (isAppAvailable(appId) && !frcService.isAppDisabled(appId)) {
            shareItems.add(
                    new ShareItem(order, appId, icon, shareTitle, shareEvent, shareRule, mContext)
            );
        }
    }

    /**
     * @param appId application id
     * @return if application with this id is available on user device
     */
    private boolean isAppAvailable(String appId) {
        if (mContext == null) {
            return false;
        }
        try {
            // getPackageInfo throws when no package has this name, so reaching the next line means
            // the package is installed; the returned info itself is discarded.
            mContext.getPackageManager().getPackageInfo(appId, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            // Every failure, including the ordinary not-installed case, is logged and treated as
            // unavailable.
            LogUtil.logException(e);
        }
        return false;
    }

    @Override
    public String getDefaultSmsPackage() {
        if (mContext == null) {
            return null;
        }
        // Starts empty so that an exception from the platform call leaves an empty name.
        String defaultSmsPackage = "";
        try {
            defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(mContext);
        } catch (Exception e) {
            //nothing - field is empty
        }

        // The platform call returns null when no default SMS app is set; that is mapped to an
        // empty string, so a caller with a context never gets null.
        return defaultSmsPackage != null ? defaultSmsPackage : "";
    }
}
