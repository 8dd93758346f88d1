package com.dalvero.stickers.emoji.services.share.helpers;

import android.app.Activity;
import android.content.Intent;

import com.dalvero.stickers.emoji.net.models.MediaFile;
import com.dalvero.stickers.emoji.screens.share.ShareItem;
import com.dalvero.stickers.emoji.services.share.ShareService;
import com.dalvero.stickers.emoji.services.share.ShareServiceCallback;
import com.dalvero.stickers.emoji.services.share.ShareType;

import java.util.List;

/**
 * Owns the share bottom sheet: building it, showing it, launching the system chooser and counting
 * sent postcards.
 */
public interface ShareHelper {

    /**
     * Init share dialog with BottomSheetDialog
     *
     * @param intent             share intent
     * @param activity           - current activity
     * @param shareService       - share service
     * @param mediaFile          - downloaded media file
     * @param shareType          - share type
     * @param shareItems         - list of share items: time to share list
     * @param shareServiceCallback - callback to dialog events. See {@link ShareServiceCallback}
     * @param needToShareTxt     - is needed to use share with text only
     */
    void initShareDialog(
            Intent intent,
            Activity activity,
            ShareService shareService,
            MediaFile mediaFile,
            ShareType shareType,
            List<ShareItem> shareItems,
            ShareServiceCallback shareServiceCallback,
            boolean needToShareTxt
    );

    /**
     * Init share intent
     *
     * @param finalLinkForShare - the text to share
     * @return the Intent with text
     */
    Intent initShareTxtIntent(String finalLinkForShare);

    /**
     * Setup the bottom share view
     *
     * @param shareType         - the type of element to work with
     * @param activity          - the current activity
     */
    void setupShareDialog(Activity activity, ShareType shareType, ShareServiceCallback shareDialogCallbackListener);

    /**
     * Check the current status of share progress
     *
     * @return true - if share happens in progress now
     */
    boolean isInProgressShareLoader();

    /**
     * Set share loader status
     */
    void setInProgressShareLoader(boolean inProgress);

    /**
     * Opens the system chooser for the intent and reports actionType as the event. For the
     * postcard share type it also counts the send. The share dialog is closed afterwards.
     */
    void startIntent(Activity activity, Intent intent, String actionType, ShareType shareType);

    /**
     * Counts sent postcard
     */
    void iterateSentPostcardOrSticker();

    /**
     * Close the share dialog
     */
    void dismissShareDialog();
}
