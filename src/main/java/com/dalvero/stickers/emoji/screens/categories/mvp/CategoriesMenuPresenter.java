/*
 * Fills the categories menu from the view's own category list, then shows the data layout and
 * reports a success network state.
 */
package com.dalvero.stickers.emoji.screens.categories.mvp;

import com.dalvero.stickers.emoji.common.ui.BasePresenter;
import com.dalvero.stickers.emoji.util.network.NetworkState;

public class CategoriesMenuPresenter extends BasePresenter<CategoriesMenuView> {


    public void freshLoad() {
        view.setCategoriesMenu(view.getCategories());
        view.showDataLayout();
        view.setState(NetworkState.createSuccessState());
    }
}
