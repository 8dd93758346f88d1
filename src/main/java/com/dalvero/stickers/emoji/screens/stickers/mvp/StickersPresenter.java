/*
 * Drives the stickers screen: it loads the slider header and then pages of sticker packs through
 * StickersModel, pushes the results into StickersView, and acts as the OOKRecyclerView load-more
 * listener. Each page request sets the recycler's loading flag before calling the model and clears
 * it in either callback. A non-null pack id on the view turns a successful load into opening that
 * pack's details instead of showing the list. retryRequest runs the page reload from inside the
 * slider callback, so pages restart from 1 only after the slider request answers.
 */
package com.dalvero.stickers.emoji.screens.stickers.mvp;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.dalvero.stickers.emoji.common.ui.BasePresenter;
import com.dalvero.stickers.emoji.net.models.Postcard;
import com.dalvero.stickers.emoji.net.models.stickers.StickersData;
import com.dalvero.stickers.emoji.net.models.stickers.StickersPack;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.util.ConfigUtil;
import com.dalvero.stickers.emoji.util.LoadDataInterface;
import com.dalvero.stickers.emoji.util.network.NetworkState;
import com.dalvero.stickers.emoji.util.ui.OOKRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class StickersPresenter extends BasePresenter<StickersView> implements OOKRecyclerView.LoadMorePostcards {
    private final StickersModel model;
    private final Context mContext;
    private final RemoteConfigService frcService;

    private StickersView stickersView;

    public StickersPresenter(StickersModel model, Context context, RemoteConfigService frcService) {
        this.model = model;
        this.mContext = context;
        this.frcService = frcService;
    }

    /**
     * Falls back to a new, unattached OOKRecyclerView when there is no view, so calls never hit
     * null; changes made to that fallback do not reach the view's own recycler.
     */
    private OOKRecyclerView getOOkRecView() {
        if (getView() != null && getView().getOOKRecView() != null) {
            return getView().getOOKRecView();
        }

        return new OOKRecyclerView(mContext);
    }

    /**
     * Caches the last non-null view, so this keeps returning the previous view even after the
     * inherited view field becomes null.
     */
    private StickersView getView() {
        if (view != null) {
            stickersView = view;
        }

        return stickersView;
    }

    public void freshLoad(boolean reset) {
        getOOkRecView().setIsLoadingMore(true);

        model.freshLoad(reset, new LoadDataInterface<StickersData>() {
            @Override
            public void onSuccess(StickersData data) {
                getOOkRecView().setIsLoadingMore(false);

                if (getView() == null) {
                    return;
                }

                // Deep-link path: the list, state and pagination updates below are skipped.
                if (getView().getPackId() != null) {
                    goToDetailsFromDeepLink(data);
                    return;
                }

                getView().setStickers(data.getStickerPacks(), data.getPage());
                getView().showDataLayout();
                getView().setState(NetworkState.createSuccessState());
                getView().hideRefreshProgressBar();
                // Pagination is managed only after the new page has been handed to the view.
                getOOkRecView().managePagination();
            }

            @Override
            public void onFails(NetworkState state) {
                getOOkRecView().setIsLoadingMore(false);

                if (getView() != null) {
                    getView().setState(state);
                    // Turning pagination off here keeps the recycler from asking for more pages
                    // after a failed load.
                    getOOkRecView().disablePagination();
                    getView().hideRefreshProgressBar();
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        freshLoad(false);
    }

    @Override
    public boolean hasLoadedAllItems() {
        // Example: page 4 with totalPages 3 gives true. With totalPages still 0 and page 1, 1 > 0
        // also gives true until a repository sets the total.
        return model.getCurrentPage() > model.getTotalPage();
    }

    /**
     * Searches only the packs in the page just loaded; the first match opens its details, and if
     * none match the view is left unchanged.
     */
    private void goToDetailsFromDeepLink(StickersData data) {
        if (data == null || getView() == null)
            return;

        for (StickersPack item: data.getStickerPacks()) {
            if (item.getOriginalId().equals(getView().getPackId())) {
                getView().goToDetailStickers(item);
                getView().setState(NetworkState.createSuccessState());
                break;
            }
        }
    }

    public void retryRequest() {
        loadSliderMenu(() -> freshLoad(true), true);
    }

    public void setupNativeBackButton(View layout) {
        if (layout == null)
            return;

        // Consumes only the back key's ACTION_DOWN; the key-up event and all other keys return
        // false and pass through.
        layout.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                view.backClick();
                return true;
            } else {
                return false;
            }
        });
    }

    /**
     * When the "show_animations_banner" flag is off, the runnable runs at once with no request.
     * Otherwise it runs after either callback, and the loading state is shown only if showLoading
     * is true and a view exists.
     */
    public void loadSliderMenu(Runnable runnable, boolean showLoading) {
        if (frcService.allowAction("show_animations_banner")) {
            if (getView() != null && showLoading) {
                getView().setState(NetworkState.createLoadingState());
            }

            model.getSliderMenu(new LoadDataInterface<List<Postcard>>() {
                @Override
                public void onSuccess(List<Postcard> data) {
                    setPostcardsIntoUI(data);

                    if (runnable != null) {
                        runnable.run();
                    }
                }

                @Override
                public void onFails(NetworkState state) {
                    // A failure state set here can be replaced by whatever the runnable then
                    // shows.
                    if (view != null) {
                        view.setState(state);
                    }

                    if (runnable != null) {
                        runnable.run();
                    }
                }
            });
        } else {
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * The header length depends on the device and the two-row flag: tablets take 9 or 4 postcards,
     * phones 7 or 3, capped by the list size. For example, a phone in one-row mode with 5
     * postcards shows the first 3.
     */
    private void setPostcardsIntoUI(List<Postcard> data) {
        if (view == null || data == null || data.isEmpty()) {
            return;
        }

        int count;
        List<Postcard> imgList = new ArrayList<>();
        boolean setupTwoLines = frcService.allowAction("enable_animations_banner_in_two_rows");

        if (ConfigUtil.isTablet()) {
            count = setupTwoLines ? 9 : 4;
        } else {
            count = setupTwoLines ? 7 : 3;
        }

        for (int i = 0; i < count && i < data.size(); i++) {
            imgList.add(data.get(i));
        }

        view.setHeaderData(imgList);
    }
}
