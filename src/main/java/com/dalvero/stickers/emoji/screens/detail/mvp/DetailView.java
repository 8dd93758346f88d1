/*
 * Declares what the detail screen provides to DetailPresenter: the current postcard and
 * previous-page action, the similar-postcards adapter and spinner, GIF progress and display,
 * layout and navigation switches, and the final share of a downloaded file.
 */
package com.dalvero.stickers.emoji.screens.detail.mvp;

import android.widget.ProgressBar;

import com.dalvero.stickers.emoji.common.ui.BaseView;
import com.dalvero.stickers.emoji.net.models.Postcard;
import com.dalvero.stickers.emoji.screens.animations.PostcardAdapter;

import java.io.File;
import java.util.List;

public interface DetailView extends BaseView {

    void enableShareButton(boolean active);

    PostcardAdapter getPostcardsAdapter();

    ProgressBar getPostcardsLoader();

    Postcard getPostcard();

    void showGifProgress();

    void hideNotFound();

    void loadGif(String image, String title);

    void hideGifProgress();

    void setPostcards(List<Postcard> postcards, int page);

    void hideNextButton();

    void showPrevButton();

    void showNextButton();

    void hidePrevButton();

    void showFragmentLayout();

    void postcardCallback(Postcard postcard, String prevPageAction);

    String getPrevPageAction();

    /**
     * The file comes from DetailModel and is null if no download has finished.
     */
    void showSharePostcard(File file);

    void onParentPostcardsSuccessfullyLoaded(List<Postcard> postcards);

    void setBlurThumbIntoBigPostcard();
}
