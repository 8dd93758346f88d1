/*
 * Screen that shows animated postcards in a grid under a full-width first row, in an MVP setup
 * where AnimationsPresenter loads the data and calls back into this view. A single instance is
 * kept in a static field and reused by newInstance. onStart starts a page-load metric and binds
 * the presenter. It then either asks for a first load when the adapter holds at most one item, or
 * reattaches paging for a view that is coming back. Taps on postcards, categories and settings go
 * to the router, and scrolling drives the back-to-top button through the presenter.
 */
package com.dalvero.stickers.emoji.screens.animations;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.BaseFragment;
import com.dalvero.stickers.emoji.common.ui.PostcardsScrollListener;
import com.dalvero.stickers.emoji.databinding.FragmentHomeBinding;
import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.net.models.Postcard;
import com.dalvero.stickers.emoji.net.models.PostcardsData;
import com.dalvero.stickers.emoji.screens.animations.mvp.AnimationsModel;
import com.dalvero.stickers.emoji.screens.animations.mvp.AnimationsPresenter;
import com.dalvero.stickers.emoji.screens.animations.mvp.AnimationsView;
import com.dalvero.stickers.emoji.screens.categories.CategoryMenuCallback;
import com.dalvero.stickers.emoji.screens.detail.DetailCallback;
import com.dalvero.stickers.emoji.services.performance.utils.PerformanceKeys;
import com.dalvero.stickers.emoji.util.EndlessScrollListener;
import com.dalvero.stickers.emoji.util.lists.WrapContentGridLayoutManager;
import com.dalvero.stickers.emoji.util.network.NetworkState;
import com.dalvero.stickers.emoji.util.network.State;
import com.dalvero.stickers.emoji.util.ui.HomeItemDecoration;
import com.dalvero.stickers.emoji.util.ui.OOKRecyclerView;
import com.dalvero.stickers.emoji.util.ui.StateLayout;
import com.dalvero.stickers.emoji.util.ui.UIUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public final class AnimationsFragment extends BaseFragment<FragmentHomeBinding>
        implements DetailCallback,
        CategoryMenuCallback, EndlessScrollListener.OnLoadMoreListener,
        StateLayout.RetryRequest,
        AnimationsView,
        HeaderCallback {

    /**
     * Shared instance reused by newInstance; destroyFragment clears it so the next request builds
     * a fresh fragment.
     */
    public static AnimationsFragment fragment;
    @Inject
    PostcardAdapter adapter;
    @Inject
    AnimationsPresenter presenter;
    @Inject
    @Named("number_of_column")
    Integer numberOfColumn;
    @Inject
    @Named("itemDecorationSpace")
    Integer decorationSpace;
    private PostcardsScrollListener listener;
    private RecyclerView list;

    /**
     * synchronized so two callers cannot both see null and create separate instances. Every
     * request also scrolls the returned instance to the top.
     */
    public static synchronized AnimationsFragment newInstance() {
        if (fragment == null) {
            fragment = new AnimationsFragment();
        }
        fragment.scrollToTop();
        return fragment;
    }

    public static void destroyFragment() {
        if (fragment != null) {
            fragment = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Remote config decides which load metric starts: the Firestore key when Firestore is the
        // main API, otherwise the API key.
        final PerformanceKeys key = frcService.isFireStoreEnabledAsMainApi() ?
                PerformanceKeys.FIRE_STORE_ANIMATIONS_PAGE_LOAD :
                PerformanceKeys.API_ANIMATIONS_PAGE_LOAD;
        performanceService.startMetric(key);
        UIUtil.getMainActivity(this).showNavigationView(true);
        presenter.setAnimationsView(this);
        adapter.notifyDataSetChanged();
        // A count of 0 or 1 is taken as no postcards loaded yet, since position 0 is the
        // full-width row (see initGridLayoutManager), so a full load is requested.
        if (adapter.getItemCount() <= 1) {
            presenter.onViewLoaded(true);
        } else {
            // A view rebuilt on return has a new recycler: paging needs the load-more listener again.
            presenter.initLoadMoreListener();
            // When content is already shown, a leftover failure state is cleared so the error
            // layout does not cover the list.
            if (getState().getNetState().getState() == State.FAILURE) {
                setState(NetworkState.createSuccessState());
            }
        }
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "openAnimationPage";
    }

    private GridLayoutManager initGridLayoutManager() {
        // The grid has numberOfColumn spans. The argument 1 is vertical orientation and false
        // means the layout is not reversed.
        final GridLayoutManager layoutManager = new WrapContentGridLayoutManager(getActivity(), numberOfColumn, 1, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 spans every column and forms a full-width row. With 3 columns, item 0
                // takes all 3 spans and every later item takes 1, so three sit in each row.
                if (position == 0) {
                    return numberOfColumn;
                } else {
                    return 1;
                }
            }
        });
        return layoutManager;
    }

    private void setupRecycler() {
        list = binding.homeCardRecycler.getRecyclerView();
        // One listener reports scrolling to the presenter and is registered for both item touches
        // and child attach/detach, then handed to the recycler wrapper.
        listener = new PostcardsScrollListener(getActivity(), list, adapter, logService, "home", "home", new PostcardsScrollListener.Listener() {
            @Override
            public void onScrolled(RecyclerView recyclerView) {
                presenter.toggleBackToTopBtn(recyclerView);
            }

            @Override
            public void onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }
        });
        list.addOnItemTouchListener(listener);
        list.addOnChildAttachStateChangeListener(listener);
        getOOkRecView().setRecyclerView(adapter, listener, initGridLayoutManager(), new HomeItemDecoration(decorationSpace, true), true);
    }

    @Override
    public OOKRecyclerView getOOkRecView() {
        return binding.homeCardRecycler;
    }

    @Override
    public void hideRefreshProgressBar() {
    }

    @Override
    public void setPostcardsData(PostcardsData data) {
        // Success is set only when online and the page has postcards; otherwise the state stays as
        // it was. The adapter receives the data either way.
        if (networkService.isConnToNetwork() && !data.getPostcards().isEmpty()) {
            setState(NetworkState.createSuccessState());
        }
        adapter.setPostcardsData(data.getPostcards(), data.getPage(), "home", null);
    }

    @Override
    protected void initViewComponents() {
        MainConfigs.setCurrentRoot("cards");
        presenter.attach(this);
        setupRecycler();
        binding.imageViewGoToTop.setOnClickListener(view -> presenter.clickGoTopHome());
    }

    @Override
    public String getFullSlug() {
        return "cards";
    }

    @Override
    public void postcardCallback(Postcard postcard, String currentPage) {
        List<Postcard> postcards = adapter.getPostcards();
        AnimationsModel model = presenter.getModel();
        // Passes the loaded list, the tapped postcard and the current and total page from the
        // presenter's model to the detail screen.
        router.goToDetail(postcards, postcard, "openHomePostcards", currentPage, model.getCurrentPage(), model.getTotalPage(), null);
    }

    @Override
    public void goToCategoryList(ArrayList<Category> categories) {

    }

    @Override
    public void goToSubcategory(List<Category> categories, String categoryImage) {
        router.goToSubcategories(categories, categoryImage);
    }

    @Override
    public void goToCategoryPostcardList(Category category) {
        router.goToCategoryPostcardList(category);
    }

    @Override
    public void onLoadMore() {
        presenter.loadPostcards(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void retryRequest() {
        // Retry reloads both the slider menu and the postcards.
        presenter.loadHomeSliderMenu();
        presenter.loadPostcards(false);
    }

    @Override
    public void setHomeSliderMenu(List<Category> categories) {
        adapter.setHomeSliderData(categories);
    }

    @Override
    public void showDataLayout() {
        binding.fragmentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void scrollUpMainContent() {
        // list is set only in setupRecycler, so before the view components exist this does
        // nothing.
        if (list != null) {
            list.scrollToPosition(0);
        }
    }

    @Override
    public void showFAB() {
        binding.imageViewGoToTop.show();
    }

    @Override
    public void hideFAB() {
        binding.imageViewGoToTop.hide();
    }

    @Override
    protected AnimationsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void goToSettings() {
        router.goToSettings();
    }

    public void scrollToTop() {
        // newInstance calls this on a newly constructed fragment before injection, when presenter
        // is still null, so the check prevents a null dereference.
        if (presenter != null) {
            presenter.clickGoTopHome();
        }
    }
}
