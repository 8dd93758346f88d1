/*
 * Declares the navigation actions that other code can ask the main screen to perform: going back,
 * and opening category, detail, sticker, share, settings, language and similar screens. It also
 * lets callers read which fragment was shown last.
 */
package com.dalvero.stickers.emoji.screens.main;

import android.net.Uri;

import com.dalvero.stickers.emoji.common.ui.BaseFragment;
import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.net.models.MediaFile;
import com.dalvero.stickers.emoji.net.models.Postcard;
import com.dalvero.stickers.emoji.net.models.stickers.StickersPack;
import com.dalvero.stickers.emoji.services.share.ShareType;

import java.io.File;
import java.util.List;

public interface NavigationCallback {

    void goBack();

    void goToCategoryPostcardList(Category category);

    /**
     * Receives the whole postcard list together with the selected item. The Integer parameters are
     * boxed, so callers may pass null for the tag ids.
     */
    void goToDetail(List<Postcard> postcard, Postcard selectedPostcard, String category, String timeStamp, Integer tagId,
                    Integer subtagId, String postcardGroupName);

    void goToStickerDetail(String url);

    /**
     * Carries everything the share screen needs in one call: the content Uri, the media model,
     * where the request came from, a folder and the share type.
     */
    void goToShareFragment(Uri path, MediaFile mediaFile, String from, File folder, ShareType shareType);

    void goToSubcategories(List<Category> subCategoryList, String name);

    void goToSettings();

    void goToAnimations();

    void goToFavorite();

    void goToLanguage();

    void goToStickers();

    void goToStickersPack(StickersPack stickersPack);

    BaseFragment getLastVisibleFragment();
}
