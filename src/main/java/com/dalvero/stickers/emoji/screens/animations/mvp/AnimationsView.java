/*
 * Screen contract for the home animations view. It extends the postcard view contract with slider
 * menu delivery, scrolling to the top and access to its state layout.
 */
package com.dalvero.stickers.emoji.screens.animations.mvp;

import com.dalvero.stickers.emoji.common.postcard.PostcardsView;
import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.util.ui.StateLayout;

import java.util.List;

public interface AnimationsView extends PostcardsView {
    void setHomeSliderMenu(List<Category> list);

    @Override
    void hideRefreshProgressBar();

    void scrollUpMainContent();

    StateLayout getState();
}
