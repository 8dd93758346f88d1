package com.dalvero.stickers.emoji.services.share.helpers;

import com.dalvero.stickers.emoji.screens.share.ShareItem;

import java.util.List;

/**
 * Source of the apps offered in the share dialog. It builds the list, orders it by use and filters
 * out apps that are not installed or are turned off remotely.
 */
public interface GetShareElementsHelper {

    /**
     * Get all social networks applications to share
     * @return list of applications to share
     */
    List<ShareItem> buildItems();

    /**
     * Sort all social networks applications from the most frequently used to the least used.
     * @param shareItemList list of application to which
     *                      we will apply the function of their ordering
     */
    void sortShareItem(List<ShareItem> shareItemList);

    /**
     * Add a new item to share
     * @param shareItems list of shared items
     * @param order order of shared item
     * @param appId application id
     * @param icon icon of new shared item
     * @param shareTitle title of new shared item
     * @param shareEvent event of new shared item
     * @param shareRule rule of new shared item
     */
    void addItem(List<ShareItem> shareItems, int order, String appId, int icon, String shareTitle, String shareEvent, String shareRule);

    /**
     * @return default sms package name
     */
    String getDefaultSmsPackage();
}
