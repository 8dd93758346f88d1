/*
 * Picks the file URI that the share dialog previews.
 */
package com.dalvero.stickers.emoji.screens.sharedialog.mvp;

import android.net.Uri;

import com.dalvero.stickers.emoji.common.ui.BaseDialogPresenter;
import com.dalvero.stickers.emoji.net.models.MediaFile;
import com.dalvero.stickers.emoji.screens.sharedialog.ShareView;

public class SharePresenter extends BaseDialogPresenter<ShareView> {

    /**
     * Returns file when it is non-null. Otherwise mediaFile must be non-null, and the result is
     * its GIF URI when it needs GIF-in-video format, else its JPG URI.
     */
    public Uri getUriFile(Uri file, MediaFile mediaFile){
        if(file != null) {
            return file;
        } else if(mediaFile.needToShowGifInVideoFormat()) {
            return mediaFile.getGifMediaFileUri(false);
        } else return mediaFile.getJpgMediaFileUri(false);
    }

}
