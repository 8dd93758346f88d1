/*
 * Contract the presenter drives: progress state guards against duplicate adds, and backClick
 * receives back presses.
 */
package com.dalvero.stickers.emoji.screens.stickerspack.mvp;

import com.dalvero.stickers.emoji.common.ui.BaseView;

public interface StickersPackView extends BaseView {
    void setProgressVisible();
    boolean isProgressVisible();
    void setProgressInvisible();
    void backClick();
    void updateDetailPage();
}
