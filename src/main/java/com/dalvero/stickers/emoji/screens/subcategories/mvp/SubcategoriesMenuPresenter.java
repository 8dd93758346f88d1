/*
 * Drives the subcategories menu screen. freshLoad first puts the view into a loading state, then
 * asks the model for data. On success it fills the menu, shows the content and back button, and
 * marks the state as successful; on failure it forwards the model's state. Every view call is
 * guarded because the view may be detached between the loading call and the callback.
 */
package com.dalvero.stickers.emoji.screens.subcategories.mvp;

import com.dalvero.stickers.emoji.common.ui.BasePresenter;
import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.util.LoadInterface;
import com.dalvero.stickers.emoji.util.network.NetworkState;

import java.util.List;

public class SubcategoriesMenuPresenter extends BasePresenter<SubcategoriesMenuView> {

    private final SubcategoriesMenuModel model;

    public SubcategoriesMenuPresenter(SubcategoriesMenuModel model) {
        this.model = model;
    }

    public void freshLoad() {
        if (view != null) {
            view.setState(NetworkState.createLoadingState());
        }
        // With the current model the success callback runs synchronously, before freshLoad
        // returns.
        model.freshLoad(new LoadInterface<List<Category>>() {
            @Override
            public void onSuccess(List<Category> data) {
                if (view != null) {
                    view.setCategoriesMenu(data);
                    view.showDataLayout();
                    view.showButtonBack();
                    view.setState(NetworkState.createSuccessState());
                }
            }

            @Override
            public void onFails(NetworkState state) {
                if (view != null) {
                    view.setState(state);
                }
            }
        });
    }
}
