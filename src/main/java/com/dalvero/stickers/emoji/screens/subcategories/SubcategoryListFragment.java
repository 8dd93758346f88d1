/*
 * Fragment that shows a list of subcategories passed in through its arguments. newInstance packs
 * the list and an icon string into a Bundle. The injected presenter reloads on every onStart and
 * on retry, and sends results back through setCategoriesMenu into the injected adapter.
 * initViewComponents copies the view fields out of the layout binding before the base setup runs.
 * It then makes the title area go back and hides the favourites block.
 */
package com.dalvero.stickers.emoji.screens.subcategories;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.databinding.FragmentSubCategoriesBinding;
import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.screens.categories.AbstractCategoryMenuFragment;
import com.dalvero.stickers.emoji.screens.subcategories.mvp.SubcategoriesMenuPresenter;
import com.dalvero.stickers.emoji.screens.subcategories.mvp.SubcategoriesMenuView;
import com.dalvero.stickers.emoji.util.StringUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SubcategoryListFragment
        extends AbstractCategoryMenuFragment
        implements SubcategoriesMenuView {

    /**
     * Bundle keys. SUBCATEGORY_LIST_KEY must match the literal the DI module reads when it builds
     * the subcategory list.
     */
    private static final String SUBCATEGORY_LIST_KEY = "subcategory_list_key";
    private static final String ADAPTER_ICON_KEY = "adapter_icon_key";

    @Inject
    protected SubcategoriesAdapter adapter;

    @Inject
    SubcategoriesMenuPresenter presenter;

    ImageView ivBack;

    ConstraintLayout subcategoryFavoriteLayout;

    ConstraintLayout titleLayout;


    public static SubcategoryListFragment newInstance(List<Category> subcategories, String icon) {
        SubcategoryListFragment fragment = new SubcategoryListFragment();

        Bundle bundle = new Bundle();
        // putParcelableArrayList needs an ArrayList, so any List is copied into one; a null list
        // throws here.
        bundle.putParcelableArrayList(SUBCATEGORY_LIST_KEY, new ArrayList<>(subcategories));
        bundle.putString(ADAPTER_ICON_KEY, icon);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts, so coming back to the screen reloads the list.
        presenter.freshLoad();
    }

    @Override
    protected void initViewComponents() {
        FragmentSubCategoriesBinding views = (FragmentSubCategoriesBinding) binding;
        categoriesRecycler = views.categoriesRecycler;
        categoriesHeader = views.categoriesHeader;
        favoriteTitle = views.favoriteTitle;
        ivBack = views.ivBack;
        subcategoryFavoriteLayout = views.subcategoryFavoriteLayout;
        titleLayout = views.titleLayout;
        // The inherited view fields are assigned above, so they are already set when the base
        // setup runs.
        super.initViewComponents();
        if (titleLayout != null) {
            titleLayout.setOnClickListener(view -> {
                router.goBack();
            });
        }
        hideFavoriteInSubCategory();
    }

    @Override
    public SubcategoriesMenuPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected String getScreenTitle() {
        return StringUtil.getStrWithSpace(TranslatesUtil.translate("title_categories_sub", getContext()));
    }

    @Override
    public void retryRequest() {
        presenter.freshLoad();
    }

    @Override
    public void setCategoriesMenu(List<Category> data) {
        // Passes the banner slot along with the data; the slot is read from remote config on each
        // call.
        getAdapter().setData(data, getBannerAdPosition());
    }

    @Override
    public Integer getBannerAdPosition() {
        return frcService.getIntValue("subcategories_banner_position");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sub_categories;
    }

    @Override
    protected SubcategoriesAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void hideFavoriteInSubCategory() {
        // The null check skips the change when the view is absent instead of throwing.
        if (subcategoryFavoriteLayout != null) {
            subcategoryFavoriteLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showButtonBack() {
        if (ivBack != null) {
            ivBack.setVisibility(View.VISIBLE);
        }
    }
}
