/*
 * Drives the postcards screen. It requests pages from PostcardsModel, pushes the results or error
 * states into the view, and acts as the list's load-more listener so that scrolling asks for the
 * next page. A successful load records the category's full slug, and later onLoadMore calls reuse
 * it. hasLoadedAllItems compares the model's page counters to stop pagination. Every view call is
 * guarded because view can be null.
 */
package com.dalvero.stickers.emoji.common.postcard.mvp;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.common.postcard.PostcardsView;
import com.dalvero.stickers.emoji.common.ui.BasePresenter;
import com.dalvero.stickers.emoji.net.models.PostcardsData;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.util.LoadDataInterface;
import com.dalvero.stickers.emoji.util.RecyclerViewUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;
import com.dalvero.stickers.emoji.util.network.NetworkState;
import com.dalvero.stickers.emoji.util.ui.OOKRecyclerView;

public class PostcardsPresenter extends BasePresenter<PostcardsView> implements OOKRecyclerView.LoadMorePostcards {
    private final PostcardsModel model;
    private final Context mContext;
    private final NetworkService networkService;
    private String fullSlug = null;
    private String pageType = "category";
    /**
     * Counts fallback retries after a home-page error. It is reset to 0 on success, so each
     * failing chain gets one fallback.
     */
    private int triesToLoad = 0;

    public PostcardsPresenter(PostcardsModel model, final Context mContext, final NetworkService networkService) {
        this.model = model;
        this.mContext = mContext;
        this.networkService = networkService;
    }

    public OOKRecyclerView getOOkRecView() {
        // Without a view, a throwaway OOKRecyclerView is returned so callers can still call list
        // methods, and settings applied to it are discarded.
        return view != null ? view.getOOkRecView() : new OOKRecyclerView(mContext);
    }

    public void onViewLoaded(String link, String pageType) {
        if (networkService.isConnToNetwork()) {
            if (view != null) {
                view.setState(NetworkState.createLoadingState());
            }
            loadPostcards(true, link, pageType);
            MainConfigs.setIsBackPressed(false);
        }
    }

    public void initLoadMoreListener() {
        getOOkRecView().setListener(this);
    }

    public void loadPostcards(final boolean resetPages, String link, final String pageType) {
        this.pageType = pageType;
        // Marks the list busy before the request. The flag is cleared on success and on the final
        // failure path.
        getOOkRecView().setIsLoadingMore(true);
        model.getPostcards(resetPages, new LoadDataInterface<PostcardsData>() {
            @Override
            public void onSuccess(PostcardsData data) {
                freshLoadSuccess(data);
                triesToLoad = 0;
            }

            @Override
            public void onFails(NetworkState netState) {
                // A home-page error is retried once using the language's default category in place
                // of the requested link. A second such failure, or any other error, ends loading
                // and shows the error state, and pagination is disabled when that state must be
                // shown.
                if (netState.isHomePageError() && triesToLoad < 1) {
                    loadPostcards(resetPages, getDefaultHomeCategory(), pageType);
                    triesToLoad++;
                } else {
                    getOOkRecView().setIsLoadingMore(false);
                    if (view != null) {
                        view.setState(netState);
                        if (netState.needToShowErrState()) {
                            getOOkRecView().disablePagination();
                        }
                    }
                }
            }
        }, link);
    }

    /**
     * Maps the app language code to a fallback category slug; any unmatched code gets "wishes".
     */
    private String getDefaultHomeCategory() {
        switch (TranslatesUtil.getAppLang()) {
            case "pt":
                return "desejos";
            case "sp":
                return "deseos";
            case "fr":
                return "salut";
            case "ru":
                return "pojelanie";
            case "de":
                return "de-hallo";
            case "id":
                return "halo";
            case "ua":
                return "pobazhannya";
            case "it":
                return "it-ciao";
            case "ro":
                return "ro-salut";
            default:
                return "wishes";
        }
    }

    public void freshLoadSuccess(PostcardsData data) {
        getOOkRecView().setIsLoadingMore(false);
        if (view != null) {
            if (data.getCategory() != null) {
                fullSlug = data.getCategory().getFullSlug();
            }
            view.setPostcardsData(data);
            // Only responses for page 1 or 2 hide the refresh spinner and rerun the pagination
            // setup; later pages skip this step.
            if (data.getPage() <= 2) {
                view.hideRefreshProgressBar();
                getOOkRecView().managePagination();
            }
            view.setState(NetworkState.createSuccessState());
            view.showDataLayout();
        }
    }

    @Override
    public void onLoadMore() {
        loadPostcards(false, fullSlug, pageType);
    }

    @Override
    public boolean hasLoadedAllItems() {
        // Paging counts as finished once the current page passes the total, for example page 6
        // with totalPages 5. Because the counters start at 1 and 0, this holds true until a total
        // is written.
        return model.getCurrentPage() > model.getTotalPage();
    }

    public void toggleBackToTopBtn(RecyclerView list) {
        if (view != null) {
            // The back-to-top button is shown only when the first visible item position is above 1
            // and is hidden otherwise.
            if (RecyclerViewUtil.getVisibleItemPosition(list, "first") > 1) {
                view.showFAB();
            } else {
                view.hideFAB();
            }
        }
    }
}
