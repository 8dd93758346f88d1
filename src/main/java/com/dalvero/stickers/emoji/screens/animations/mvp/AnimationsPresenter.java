/*
 * Drives the home animations screen. It loads the inherited postcard list under the "home" key and
 * asks AnimationsModel for the slider categories. It then pushes results or failure states to an
 * AnimationsView attached through setAnimationsView. Every view call is guarded by a null check,
 * so callbacks that arrive while no view is attached are dropped.
 */
package com.dalvero.stickers.emoji.screens.animations.mvp;

import android.content.Context;

import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.common.postcard.mvp.PostcardsPresenter;
import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.screens.animations.HeaderViewHolder;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.util.LoadDataInterface;
import com.dalvero.stickers.emoji.util.network.NetworkState;

import java.util.List;

public class AnimationsPresenter extends PostcardsPresenter {
    private final AnimationsModel model;
    private AnimationsView animationsView;

    public AnimationsPresenter(AnimationsModel model,
                               Context mContext,
                               NetworkService networkService) {
        super(model, mContext, networkService);
        this.model = model;
    }

    public void setAnimationsView(AnimationsView animationsView) {
        this.animationsView = animationsView;
    }

    public void loadPostcards(boolean reset) {
        super.loadPostcards(reset, null, "home");
    }

    public void loadHomeSliderMenu() {
        HeaderViewHolder.resetSliderLastPosition();
        model.getSliderCategories(new LoadDataInterface<List<Category>>() {
            @Override
            public void onSuccess(List<Category> data) {

                if (animationsView != null) {
                    animationsView.setHomeSliderMenu(data);
                }
            }

            @Override
            public void onFails(NetworkState netState) {

                if (animationsView != null) {
                    animationsView.setState(netState);
                }
            }
        });
    }

    /**
     * The load-more listener is set up whatever the connectivity. Content and slider requests are
     * made only when internet is true. The back-pressed flag is reset in both cases.
     */
    public void onViewLoaded(boolean internet) {
        initLoadMoreListener();
        if (internet) {
            onViewLoaded(null, "home");
            loadHomeSliderMenu();
        }
        MainConfigs.setIsBackPressed(false);
    }

    /**
     * Hides the floating button before scrolling back to the top. Does nothing when no view is
     * attached.
     */
    public void clickGoTopHome() {
        if (animationsView != null) {
            animationsView.hideFAB();
            animationsView.scrollUpMainContent();
        }
    }

    public AnimationsModel getModel() {
        return model;
    }
}
