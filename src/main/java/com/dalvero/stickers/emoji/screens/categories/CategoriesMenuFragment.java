/*
 * Top-level category menu screen. It takes an initial category list from its arguments, copies the
 * binding's views into the base fragment's fields and has CategoriesMenuPresenter load the menu on
 * every start. Loaded categories reach the injected CategoriesAdapter through setCategoriesMenu,
 * with the banner position read from remote config. A click on the title bar goes back through the
 * router.
 */
package com.dalvero.stickers.emoji.screens.categories;

import android.content.Context;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.databinding.FragmentCategoriesBinding;
import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.screens.categories.mvp.CategoriesMenuPresenter;
import com.dalvero.stickers.emoji.screens.categories.mvp.CategoriesMenuView;
import com.dalvero.stickers.emoji.services.share.ShareService;
import com.dalvero.stickers.emoji.util.StringUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class CategoriesMenuFragment extends AbstractCategoryMenuFragment implements CategoriesMenuView {

    private static final String CATEGORIES_ITEMS = "categoriesItems";
    private List<Category> categories = new ArrayList<>();

    @Inject
    CategoriesMenuPresenter presenter;
    @Inject
    CategoriesAdapter adapter;
    @Inject
    ShareService shareService;

    private static CategoriesMenuFragment fragment;

    /**
     * Always creates a fresh fragment and keeps it in the static field. The list travels in the
     * arguments bundle as a Parcelable list.
     */
    public static synchronized CategoriesMenuFragment newInstance(ArrayList<Category> categories) {

        fragment = new CategoriesMenuFragment();
        // A freshly constructed fragment is never added yet, so this branch runs on every call.
        if (!fragment.isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(CATEGORIES_ITEMS, categories);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Replaces the default empty list. If the bundle lacks the key, categories becomes null.
        if (getArguments() != null) {
            this.categories = getArguments().getParcelableArrayList(CATEGORIES_ITEMS);
        }
    }

    @Override
    protected void initViewComponents() {
        // The views must be copied into the protected fields before super.initViewComponents reads
        // them. Otherwise the recycler, the header and the favorite row stay unwired.
        FragmentCategoriesBinding views = (FragmentCategoriesBinding) binding;
        favoriteLayout = views.favoriteLayout;
        categoriesRecycler = views.categoriesRecycler;
        categoriesHeader = views.categoriesHeader;
        favoriteTitle = views.favoriteTitle;
        barlayout = views.barlayout;
        super.initViewComponents();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_categories;
    }

    @Override
    public List<Category> getCategories() {
        return categories;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.freshLoad();
        initComponents();
    }

    @Override
    protected String getScreenTitle(){
        return StringUtil.getStrWithSpace(TranslatesUtil.translate("title_categories", getContext()));
    }

    @Override
    protected CategoriesMenuPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void retryRequest() {
        presenter.freshLoad();
    }

    @Override
    public void setCategoriesMenu(List<Category> data) {
        // The ad position is read again on each delivery, so a changed remote value applies on the
        // next load.
        adapter.setData(data, getBannerAdPosition());
    }

    @Override
    public CategoriesAdapter getAdapter() {
        return adapter;
    }

    private void initComponents() {
        if (barlayout != null) {
            barlayout.setOnClickListener(view -> router.goBack());
        }
    }

    /**
     * Values outside the list range place the banner after the last category.
     */
    @Override
    public Integer getBannerAdPosition() {
        return frcService.getIntValue("categories_banner_position");
    }

    /**
     * Bound in initViewComponents and used only by initComponents for the back click. It stays
     * null until the binding has been read.
     */
    ConstraintLayout barlayout;
}
