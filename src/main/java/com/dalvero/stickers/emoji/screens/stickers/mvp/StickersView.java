/*
 * The contract the presenter uses to drive the stickers screen: list and header data, screen
 * state, the recycler for pagination, and deep-link navigation.
 */
package com.dalvero.stickers.emoji.screens.stickers.mvp;

import com.dalvero.stickers.emoji.common.ui.BaseView;
import com.dalvero.stickers.emoji.net.models.Postcard;
import com.dalvero.stickers.emoji.net.models.stickers.StickersPack;
import com.dalvero.stickers.emoji.util.ui.OOKRecyclerView;

import java.util.List;

public interface StickersView extends BaseView {
    OOKRecyclerView getOOKRecView();
    void setStickers(List<StickersPack> dataList, int page);
    void scrollToTop();
    void setHeaderData(List<Postcard> data);
    void goToDetailStickers(StickersPack pack);
    /**
     * A non-null value makes the presenter open that pack's details instead of showing the list.
     */
    Integer getPackId();
    void backClick();
    void hideRefreshProgressBar();
}
