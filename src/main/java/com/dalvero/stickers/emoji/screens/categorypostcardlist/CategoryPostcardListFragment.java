/*
 * Shows the postcards of one category in a grid, with a header, a horizontal tag strip and, on
 * pages with category children, a chip list of child tags inside a nested scroll view. The
 * injected presenter loads the data and calls back through the view methods here, such as
 * setPostcardsData, setTags, showTags and setCategoryChildrenTags. The fragment finds its views,
 * wires the adapters and click handlers, and sends tag and postcard taps to the router.
 * presenter.isPageWithCategoryChildren() picks the layout, and it also decides whether the
 * go-to-top button scrolls the nested scroll view or the grid.
 */
package com.dalvero.stickers.emoji.screens.categorypostcardlist;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.BaseFragment;
import com.dalvero.stickers.emoji.common.ui.PostcardsScrollListener;
import com.dalvero.stickers.emoji.common.ui.ViewType;
import com.dalvero.stickers.emoji.databinding.FragmentCategoriesPostcardListBinding;
import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.net.models.CategoryChild;
import com.dalvero.stickers.emoji.net.models.CategoryHeaderModel;
import com.dalvero.stickers.emoji.net.models.CategoryTag;
import com.dalvero.stickers.emoji.net.models.Postcard;
import com.dalvero.stickers.emoji.net.models.PostcardsData;
import com.dalvero.stickers.emoji.screens.animations.PostcardAdapter;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.mvp.CategoryPostcardListModel;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.mvp.CategoryPostcardListPresenter;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.mvp.CategoryPostcardListView;
import com.dalvero.stickers.emoji.screens.detail.DetailCallback;
import com.dalvero.stickers.emoji.screens.detail.DetailFragment;
import com.dalvero.stickers.emoji.services.performance.utils.PerformanceKeys;
import com.dalvero.stickers.emoji.util.RecyclerViewUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;
import com.dalvero.stickers.emoji.util.lists.ListUtil;
import com.dalvero.stickers.emoji.util.lists.WrapContentGridLayoutManager;
import com.dalvero.stickers.emoji.util.ui.HomeItemDecoration;
import com.dalvero.stickers.emoji.util.ui.HorizontalScrollItemDecoration;
import com.dalvero.stickers.emoji.util.ui.OOKRecyclerView;
import com.dalvero.stickers.emoji.util.ui.UIUtil;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class CategoryPostcardListFragment extends BaseFragment<FragmentCategoriesPostcardListBinding>
        implements DetailCallback, CategoryPostcardListView, CategoryTagAdapter.OnItemClick, CategoryChildTagAdapter.OnItemClick {

    /**
     * Bundle key under which newInstance stores the trimmed Category.
     */
    public static final String CATEGORY_ITEM_KEY = "category_item_key";

    /**
     * Column count of the postcard grid, and also the span given to full-width rows in the span
     * lookup.
     */
    @Inject
    @Named("number_of_column")
    Integer numberOfColumn;
    @Inject
    PostcardAdapter postcardAdapter;
    @Inject
    CategoryPostcardListPresenter presenter;
    @Inject
    CategoryTagAdapter tagAdapter;


    @Inject
    CategoryChildTagAdapter categoryChildrenTagAdapter;


    /**
     * initViews fills these from the fragment's view, so they stay null until a view exists.
     */
    CoordinatorLayout coordinatorLayout;
    OOKRecyclerView ookRecyclerView;
    TextView listHeader;
    RecyclerView categoryTagList;
    FloatingActionButton fab;
    ConstraintLayout titleLayout;
    TextView textAddFavDesc1;
    LinearLayout fragmentLayout;

    /**
     * categoryChildrenTagList is set only on pages with category children, so it stays null
     * elsewhere; clickGoTop and showCategoryChildrenTags check for that.
     */
    private RecyclerView categoryChildrenTagList;
    private RecyclerView list;
    private PostcardsScrollListener listener;
    private NestedScrollView nestedScrollView;

    /**
     * Passed to presenter.onViewLoaded on each start. It starts true, is set again by each
     * postcard update (true only when that page was empty), and is cleared in onDestroy.
     */
    private boolean shouldRefreshData = true;

    /**
     * Holds the instance made by the most recent newInstance call, and each call replaces it.
     */
    private static CategoryPostcardListFragment categoryPostcardListInstance;

    /**
     * isAdded is checked on a fragment that was just constructed and not yet added, so the
     * arguments are set on every call. They carry the trimmed copy from filterCategory.
     */
    public static CategoryPostcardListFragment newInstance(Category category) {
        categoryPostcardListInstance = new CategoryPostcardListFragment();
        if (!categoryPostcardListInstance.isAdded()) {
            Bundle args = new Bundle();
            args.putParcelable(CATEGORY_ITEM_KEY, filterCategory(category));
            categoryPostcardListInstance.setArguments(args);
        }
        return categoryPostcardListInstance;
    }

    /**
     * Builds a new Category from the id, full slug and link, and leaves the second constructor
     * argument empty.
     */
    private static Category filterCategory(Category category) {
        return new Category(
                category.getId(),
                "",
                category.getFullSlug(),
                category.getLink()

        );
    }


    /**
     * Starts the page-load metric with the Firestore key when
     * frcService.isFireStoreEnabledAsMainApi() is true, and with the API key otherwise. It then
     * attaches this view, finds the views again and lets the presenter load, passing
     * shouldRefreshData.
     */
    @Override
    public void onStart() {
        super.onStart();
        PerformanceKeys performanceKeys = (frcService.isFireStoreEnabledAsMainApi()) ? PerformanceKeys.FIRE_STORE_CATEGORY_POSTCARD_PAGE_LOAD : PerformanceKeys.API_CATEGORY_POSTCARD_PAGE_LOAD;
        performanceService.startMetric(performanceKeys);
        presenter.setCategoryPostcardListView(this);
        // Runs on each start so the fields point at the current view; the lookup is skipped while
        // getView() is null.
        initViews();
        presenter.onViewLoaded(shouldRefreshData);
        UIUtil.getMainActivity(this).showNavigationView(true);
    }

    @Override
    protected String getOnLoadScreenEventName(){ return "openCategoryAnimationsPage"; }

    /**
     * Order matters here. initViews must fill the view fields before the recycler setups and click
     * listeners use them. setupListRecyclerView assigns list, which
     * setupCategoryChildrenRecyclerView then passes to setNestedScrollingEnabled.
     */
    @Override
    protected void initViewComponents() {
        presenter.attach(this);
        initViews();
        ViewCompat.requestApplyInsets(coordinatorLayout);
        setupListRecyclerView();
        setupTagRecyclerView();
        setupCategoryChildrenRecyclerView();
        // Tapping the title bar goes back, records in MainConfigs that back was pressed, and logs
        // a "categoriesBack" event.
        titleLayout.setOnClickListener(v -> {
            router.goBack();
            MainConfigs.setIsBackPressed(true);
            logService.logToRemoteProviders("categoriesBack");
        });
        fab.setOnClickListener(v -> presenter.clickGoTopCategory());
        setupFavoriteDescription();
        presenter.manageTagSection();
    }

    /**
     * Every lookup goes through getView(). When there is no view yet, all fields keep their
     * earlier values, which may be null; that is why the show and hide methods check for null.
     */
    private void initViews() {
        if (getView() != null) {
            ookRecyclerView = getView().findViewById(R.id.postcard_list_recycler);
            listHeader = getView().findViewById(R.id.text_view_category_header);
            categoryTagList = getView().findViewById(R.id.category_tag_list);
            coordinatorLayout = getView().findViewById(R.id.coordinatorLayout);
            fab = getView().findViewById(R.id.image_view_go_to_top);
            titleLayout = getView().findViewById(R.id.barlayout);
            textAddFavDesc1 = getView().findViewById(R.id.text_access_nofavorite_1);
            fragmentLayout = getView().findViewById(R.id.fragment_layout);
        }
    }

    /**
     * Sets the translated "add_to_favorite_description_1" text, and does nothing when the lookup
     * found no such view.
     */
    private void setupFavoriteDescription() {
        if (textAddFavDesc1 != null) {
            textAddFavDesc1.setText(TranslatesUtil.translate("add_to_favorite_description_1",
                    getContext()));
        }
    }


    @Override
    public void refreshData() {
        presenter.loadPostcards(true, presenter.getFullSlug());
    }

    /**
     * Runs only on pages with category children. The child tag list and the nested scroll view are
     * found in the activity rather than in the fragment view. The chips are laid out horizontally,
     * and the go-to-top button follows the nested scroll offset.
     */
    private void setupCategoryChildrenRecyclerView(){
        if (presenter.isPageWithCategoryChildren() && getActivity() != null) {
            categoryChildrenTagList = getActivity().findViewById(R.id.categoryChildrenTags);
            nestedScrollView = getActivity().findViewById(R.id.nested_scroll);
            Context context = getContext();
            if(context != null && categoryChildrenTagList != null) {
                ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(context)
                        .setOrientation(ChipsLayoutManager.HORIZONTAL)
                        .build();

                // The builder result is checked for null before it is used, and the adapter is set
                // in either case.
                if (chipsLayoutManager != null)
                    categoryChildrenTagList.setLayoutManager(chipsLayoutManager);
                categoryChildrenTagList.setAdapter(categoryChildrenTagAdapter);
                // toggleFAB gets a pixel offset here. For example, scrollY 0 or 1 hides the button
                // and 2 or more shows it.
                if (nestedScrollView != null) {
                    nestedScrollView.setOnScrollChangeListener(
                            (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                                    toggleFAB(v.getScrollY()));
                }
                // Turning off nested scrolling on both lists leaves all scrolling to the enclosing
                // NestedScrollView.
                ViewCompat.setNestedScrollingEnabled(list, false);
                ViewCompat.setNestedScrollingEnabled(categoryChildrenTagList, false);
            }
        }
    }


    /**
     * Builds the postcard grid. One PostcardsScrollListener, made with the adapter, the log
     * service, "category" and the current slug, is handed to setRecyclerView and also added as
     * item-touch and child-attach listener. Its onScrolled callback drives the go-to-top button.
     */
    private void setupListRecyclerView() {
        // Needs initViews to have found ookRecyclerView; if the field is null, this line fails.
        list = ookRecyclerView.getRecyclerView();
        listener = new PostcardsScrollListener(getActivity(), list, postcardAdapter, logService, "category", presenter.getFullSlug(), new PostcardsScrollListener.Listener() {
            @Override
            public void onScrolled(RecyclerView rv) {
                // Passes the position returned for "first". For example, position 1 hides the
                // button and position 2 shows it.
                toggleFAB(RecyclerViewUtil.getVisibleItemPosition(list, "first"));
            }

            @Override
            public void onInterceptTouchEvent(RecyclerView rv, MotionEvent motionEvent) {

            }
        });
        // nested_scroll is looked up in the activity and may be null in the plain layout.
        // clickGoTop checks for that.
        nestedScrollView = requireActivity().findViewById(R.id.nested_scroll);
        int padding = requireActivity().getResources().getDimensionPixelSize(R.dimen.content_padding);
        final WrapContentGridLayoutManager manager = new WrapContentGridLayoutManager(getActivity(), numberOfColumn, RecyclerView.VERTICAL, false);
        list.setLayoutManager(manager);

        // With 3 columns a CATEGORY_HEADER takes all 3 cells. An OTHER item fills the row only
        // right after the category header and the first "other" start count of postcards.
        // Everything else takes one cell.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (postcardAdapter.getItemViewType(position) == ViewType.OTHER.ordinal()) {
                    // For example, if getFirstOtherPostcardsStartPos() returns 5, an OTHER item at
                    // position 6 spans all numberOfColumn columns and one at position 7 takes one
                    // cell. If it returns -1, position 0 still gets one cell because of the second
                    // test.
                    return (position == PostcardsData.getFirstOtherPostcardsStartPos() + 1 && position != 0) ? numberOfColumn : 1;
                } else if (postcardAdapter.getItemViewType(position) == ViewType.CATEGORY_HEADER.ordinal()) {
                    return numberOfColumn;
                } else {
                    return 1;
                }
            }
        });

        getOOkRecView().setRecyclerView(postcardAdapter,
                listener, manager, new HomeItemDecoration(padding, true), false);
        list.addOnItemTouchListener(listener);
        list.addOnChildAttachStateChangeListener(listener);
    }

    /**
     * Tag spacing uses R.dimen.tag_space_size when the smallest screen width is at least 600dp and
     * R.dimen._4sdp otherwise. For example, a 360dp-wide phone gets R.dimen._4sdp.
     */
    private void setupTagRecyclerView() {
        FragmentActivity activity = getActivity();
         if (activity != null) {
             int spaceSize = activity.getResources().getConfiguration().smallestScreenWidthDp >= 600 ?
                     R.dimen.tag_space_size : R.dimen._4sdp;
             int space = activity.getResources().getDimensionPixelSize(spaceSize);

             categoryTagList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
             categoryTagList.addItemDecoration(new HorizontalScrollItemDecoration(space));
             categoryTagList.setAdapter(tagAdapter);
         }
    }

    @Override
    public String getFullSlug() {
        return presenter.getFullSlug();
    }

    /**
     * The presenter must already know whether the page has category children when the layout is
     * requested.
     */
    @Override
    public int getLayoutId() {
        if(presenter.isPageWithCategoryChildren()) {
            return R.layout.category_children_layout;
        }else  return R.layout.fragment_categories_postcard_list;
    }

    /**
     * Opens the detail screen with every postcard the adapter holds, the tapped postcard, and the
     * model's current and total page.
     */
    @Override
    public void postcardCallback(Postcard postcard, String currentPage) {
        List<Postcard> postcards = postcardAdapter.getPostcards();
        CategoryPostcardListModel model = presenter.getModel();
        this.router.goToDetail(postcards, postcard, "openAnimationPageFromCategoriesPage", currentPage,
                model.getCurrentPage(),
                model.getTotalPage(), MainConfigs.getCurrentRoot());
    }

    @Override
    public void retryRequest() {
        presenter.loadPostcards(true, presenter.getFullSlug());
    }

    /**
     * Never returns null. When the field is unset it returns a new OOKRecyclerView built on the
     * main activity, which is not added to this fragment's layout.
     */
    @Override
    public OOKRecyclerView getOOkRecView() {
        if (ookRecyclerView != null)
            return ookRecyclerView;
        else return new OOKRecyclerView(getMainActivity());
    }

    @Override
    public void hideRefreshProgressBar() {
    }

    /**
     * Stores the category and clears the favorites data-changed flag, then builds the update. When
     * the category has tags and children, the update runs as the callback of the child-tag fetch
     * for the category link. Otherwise it runs at once. The title is set right away in both cases,
     * so it can come before a deferred update.
     */
    @Override
    public void setPostcardsData(PostcardsData postcardsData) {
        presenter.setCategory(postcardsData.getCategory());

        DetailFragment.FavoriteUtil.setDataChanged(false);
        Runnable update = () -> {
            // Reads the postcards of getPage() - 1; for example, page 3 reads getAllPostcards(2).
            List<Postcard> safe = ListUtil.safe(postcardsData.getAllPostcards(postcardsData.getPage() - 1));
            postcardAdapter.setPostcardsData(safe, postcardsData.getPage(), "category", new CategoryHeaderModel(presenter.isFavoritePage(), getFullSlug(), presenter.isPageWithCategoryChildren()));
            // An empty page leaves shouldRefreshData true, so the next onStart asks the presenter
            // to refresh. A page with postcards sets it to false.
            shouldRefreshData = safe.isEmpty();
            if(presenter.categoryHasTags()){
                presenter.manageTagSection();
            }
        };
        if(presenter.categoryHasTags() && presenter.isPageWithCategoryChildren()) {
            presenter.fetchCategoryChildrenTags(presenter.getLink(), update::run);
        }else{
            update.run();
        }
        setTitle();
    }

    /**
     * Unlike the other show and hide methods, this one has no null check, so initViews must have
     * found fragment_layout.
     */
    @Override
    public void showDataLayout() {
        fragmentLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void setTitle() {
        if (listHeader != null)
            listHeader.setText(presenter.getTitle());
    }

    @Override
    public void setTags(List<CategoryTag> data) {
        tagAdapter.setData(data);
    }

    /**
     * On pages with category children the tag strip stays hidden, and onResume shows the child
     * chips instead.
     */
    @Override
    public void showTags() {
        if (categoryTagList != null && !presenter.isPageWithCategoryChildren())
            categoryTagList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTags() {
        if (categoryTagList != null)
            categoryTagList.setVisibility(View.GONE);
    }

    @Override
    public CategoryPostcardListPresenter getPresenter() {
        return presenter;
    }

    /**
     * Opens a new category page built from the tag's title and full slug.
     */
    @Override
    public void onCategoryTagClick(CategoryTag categoryTag) {
        router.goToCategoryPostcardList(new Category(categoryTag.getTitle(), categoryTag.getFullSlug()));
    }

    @Override
    public void showFAB() {
        if (fab != null)
            fab.show();
    }

    @Override
    public void hideFAB() {
        if (fab != null)
            fab.hide();
    }

    /**
     * The test is strictly greater than 1, so 0 and 1 hide the button. The value is a grid
     * position from the list listener or a pixel offset from the nested scroll listener.
     */
    @Override
    public void toggleFAB(int position) {
        if (position > 1) {
            showFAB();
        } else hideFAB();
    }

    /**
     * On pages with category children, the nested scroll view is animated over 1200 ms to the top
     * of the child tag list, posted to the main looper with no delay. This leaves the chips at the
     * top instead of scrolling to 0. Other pages jump the grid straight to position 0.
     */
    @Override
    public void clickGoTop() {
        if (presenter.isPageWithCategoryChildren() && nestedScrollView != null && categoryChildrenTagList != null) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                nestedScrollView.scrollBy(0, 0);
                ObjectAnimator.ofInt(nestedScrollView, "scrollY", categoryChildrenTagList.getTop()).setDuration(1200).start();
            }, 0);
        } else if (list != null) {
            list.scrollToPosition(0);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        shouldRefreshData = false;
    }

    /**
     * Opens a new category page built from the child tag's title and full slug.
     */
    @Override
    public void onCategoryChildTagClick(CategoryChild categoryChildTag) {
        router.goToCategoryPostcardList(new Category(categoryChildTag.getTitle(), categoryChildTag.getFullSlug()));
    }

    @Override
    public void setCategoryChildrenTags(List<CategoryChild> categoryChildrenTags) {
        categoryChildrenTagAdapter.setData(categoryChildrenTags);
    }

    /**
     * On each resume this makes the child chip list visible on pages with category children and
     * rewrites the header from presenter.getTitle().
     */
    @Override
    public void onResume() {
        super.onResume();
        showCategoryChildrenTags();
        setTitle();
    }

    private void showCategoryChildrenTags(){
        if(presenter.isPageWithCategoryChildren() && categoryChildrenTagList != null){
            categoryChildrenTagList.setVisibility(View.VISIBLE);
        }
    }
}
