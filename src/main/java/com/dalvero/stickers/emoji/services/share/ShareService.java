/*
 * Starts share flows for postcards, stickers and plain text, and builds the ACTION_SEND intent for
 * media. It also supplies the list of share targets. A ShareServiceCallback receives dialog and
 * tap events, and the loader flag reports whether a share is still being prepared.
 */
package com.dalvero.stickers.emoji.services.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dalvero.stickers.emoji.net.models.MediaFile;
import com.dalvero.stickers.emoji.screens.main.NavigationCallback;
import com.dalvero.stickers.emoji.screens.share.ShareItem;

import java.io.File;
import java.util.List;

public interface ShareService {
    void initSharePostcard(Activity activity, Uri file, MediaFile postcard, String type, NavigationCallback navigationCallback, File imgFile, ShareServiceCallback callback);

    void initShareSticker(Activity activity, Uri contentUri, String str, File imgFile, ShareServiceCallback callback);

    void dismissShareDialog();

    Intent initSharePostcardIntent(Uri fileUri, String fileType, MediaFile postcard);

    void initShareTxtDialog(Activity activity, ShareType shareType);

    void iterateSentPostcardOrSticker();

    String getDefaultSmsPackage();

    List<ShareItem> getShareElements(boolean hide);

    void startIntent(Activity activity, Intent intent, String actionType, ShareType shareType);

    boolean isInProgressShareLoader();

    void setInProgressShareLoader(boolean val);
}
