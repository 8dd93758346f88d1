/*
 * Runs postcard, sticker and text shares. It picks the share targets, builds the send Intent, and
 * hands both to ShareHelper, which shows the dialog and starts the chosen app. Each init method
 * first sets the callback field, and startIntent later reports a tap to whichever callback the
 * most recent init stored. A postcard goes to a separate share screen when remote config allows
 * "share_with_native_ad", and to the dialog otherwise. Loader state, dismissal,
 * iterateSentPostcardOrSticker and the default SMS package are all forwarded to the helpers.
 */
package com.dalvero.stickers.emoji.services.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalvero.stickers.emoji.net.models.MediaFile;
import com.dalvero.stickers.emoji.screens.main.NavigationCallback;
import com.dalvero.stickers.emoji.screens.share.ShareItem;
import com.dalvero.stickers.emoji.screens.share.utils.ShareConsts;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.share.helpers.GetShareElementsHelper;
import com.dalvero.stickers.emoji.services.share.helpers.ShareHelper;
import com.dalvero.stickers.emoji.util.TranslatesUtil;

import java.io.File;
import java.util.List;

public class ShareServiceImpl implements ShareService {


    private final Context mContext;
    private final ShareHelper helper;
    private final GetShareElementsHelper shareElementsHelper;
    private final RemoteConfigService frcService;
    /**
     * Set by each share that starts: the postcard's or sticker's callback, none for a text share.
     */
    private ShareServiceCallback callback;

    public ShareServiceImpl(Context mContext,
                            ShareHelper helper,
                            GetShareElementsHelper shareElementsHelper,
                            RemoteConfigService frcService) {
        this.mContext = mContext;
        this.helper = helper;
        this.shareElementsHelper = shareElementsHelper;
        this.frcService = frcService;
    }

    @Override
    public void startIntent(Activity activity, Intent shareBodyIntent, String from, ShareType shareType) {
        // Launches through the helper first and only then notifies the callback, so the tap is
        // reported after the start call returns. After a text share the callback is null and
        // nothing is reported.
        helper.startIntent(activity, shareBodyIntent, from, shareType);

        if (callback != null) {
            callback.didTapShareItem();
        }
    }


    @Override
    public boolean isInProgressShareLoader() {
        // Loader state lives in ShareHelper, so reads and writes here see the same flag the helper
        // uses itself.
        return this.helper.isInProgressShareLoader();
    }

    @Override
    public void setInProgressShareLoader(boolean val) {
        this.helper.setInProgressShareLoader(val);
    }

    @Override
    public void initShareTxtDialog(Activity activity, ShareType shareType) {

        String txt = TranslatesUtil.translate(shareType.getShareTextKey(), mContext);
        // Clearing the field keeps a callback left from an earlier postcard or sticker share from
        // receiving taps made in this text dialog.
        callback = null;

        // No media item and no callback are passed for a text share; the intent carries only the
        // translated text.
        helper.initShareDialog(
                helper.initShareTxtIntent(txt),
                activity,
                this,
                null,
                shareType,
                getShareElements(false),
                null,
                true);
    }


    @Override
    public void initSharePostcard(Activity activity,
                                  Uri file,
                                  MediaFile postcard,
                                  String type,
                                  NavigationCallback navigationCallback,
                                  File imgFile,
                                  ShareServiceCallback callback) {
        // Stored before the branch, so taps reported through startIntent reach this callback on
        // both the share-screen route and the dialog route.
        this.callback = callback;
        // When the remote flag allows this action, navigationCallback must be non-null. imgFile is
        // used only on this route.
        if(frcService.allowAction("share_with_native_ad")){
            navigationCallback.goToShareFragment(file, postcard, type, imgFile, ShareType.POSTCARD);
        }else {
            // The dialog route also hands the callback to the helper, in addition to the copy held
            // in the field.
            helper.initShareDialog(initSharePostcardIntent(file, type, postcard),
                    activity,
                    this,
                    postcard,
                    ShareType.POSTCARD,
                    getShareElements(false),
                    callback,
                    false);
        }
    }

    @Override
    public void initShareSticker(Activity activity,
                                 Uri file,
                                 String type,
                                 File imgFile,
                                 ShareServiceCallback callback) {
        this.callback = callback;
        // Reuses the postcard intent builder with a null postcard, so a sticker always takes the
        // file branch: the Uri goes into EXTRA_STREAM and read and write grants are added.
        helper.initShareDialog(initSharePostcardIntent(file, type, null),
                activity,
                this,
                null,
                ShareType.STICKER,
                getShareElements(false),
                callback,
                false);
    }

    @Override
    public Intent initSharePostcardIntent(Uri file, String type, MediaFile postcard) {
        Intent postcardInt = new Intent(Intent.ACTION_SEND);
        // A postcard whose needToShowVideoControlsCore() is true is shared as its YouTube link in
        // plain text. No file or URI grant is attached in that case.
        if (postcard != null && postcard.needToShowVideoControlsCore()) {
            postcardInt.setType("text/plain");
            postcardInt.putExtra(Intent.EXTRA_TEXT, postcard.getYoutubeLink());
        } else {
            // The two flags grant the receiving app read and write access to the content Uri.
            // setDataAndType sets data and MIME type together, because setting either one alone
            // clears the other.
            postcardInt.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            postcardInt.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            postcardInt.putExtra(Intent.EXTRA_STREAM, file);
            postcardInt.setDataAndType(file, type);
        }

        return postcardInt;
    }

    @Override
    public List<ShareItem> getShareElements(boolean isDialog) {
        // Builds a fresh list of share targets on every call.
        List<ShareItem> list = shareElementsHelper.buildItems();
        // Sorts only once ShareConsts reports that an item was clicked, a static flag shared
        // across calls. sortShareItem is given this same list object, which is then returned.
        if (ShareConsts.isItemIsClicked()) {
            shareElementsHelper.sortShareItem(list);
        }
        return list;
    }

    @Override
    public void dismissShareDialog() {
        // Dismissal is fully delegated; this class keeps no reference to the dialog.
        helper.dismissShareDialog();
    }


    @Override
    public String getDefaultSmsPackage() {
        return shareElementsHelper.getDefaultSmsPackage();
    }

    @Override
    public void iterateSentPostcardOrSticker() {
        helper.iterateSentPostcardOrSticker();
    }

}
