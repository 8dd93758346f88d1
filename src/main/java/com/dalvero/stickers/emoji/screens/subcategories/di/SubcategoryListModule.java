/*
 * Dagger module that builds the subcategory screen's dependencies from the fragment instance. The
 * subcategory list is read from the fragment's arguments and wrapped in a model, and the model is
 * handed to the presenter. The adapter receives the fragment as its menu callback. Every binding
 * here is scoped, so one component reuses each object.
 */
package com.dalvero.stickers.emoji.screens.subcategories.di;

import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.screens.subcategories.SubcategoriesAdapter;
import com.dalvero.stickers.emoji.screens.subcategories.SubcategoryListFragment;
import com.dalvero.stickers.emoji.screens.subcategories.mvp.SubcategoriesMenuModel;
import com.dalvero.stickers.emoji.screens.subcategories.mvp.SubcategoriesMenuPresenter;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.util.ImageLoader;

import dagger.Provides;

import java.util.List;

import javax.inject.Named;

@dagger.Module
public class SubcategoryListModule {

    /**
     * These are qualifier names only, not the Bundle keys; the Bundle keys appear as literals in
     * the two argument readers below.
     */
    private static final String SUBCATEGORY_ADAPTER_ICON_KEY = "subcategory_adapter_icon_key";
    private static final String SUBCATEGORY_MENU_KEY = "subcategory_menu_key";

    private static final String DEFAULT_VALUE = "";

    @SubcategoryListFragmentScope
    @Provides
    SubcategoriesAdapter providesCategoriesAdapter(
            SubcategoryListFragment callback,
            ActivityLogService logService,
            ImageLoader imageLoader
    ) {
        // The fragment is passed as the CategoryMenuCallback, so adapter callbacks go back to it.
        return new SubcategoriesAdapter(callback, logService, imageLoader);
    }

    @SubcategoryListFragmentScope
    @Provides
    SubcategoriesMenuPresenter providesSubcategoriesMenuPresenter(SubcategoriesMenuModel model) {
        return new SubcategoriesMenuPresenter(model);
    }

    @SubcategoryListFragmentScope
    @Provides
    SubcategoriesMenuModel providesSubcategoriesMenuModel(@Named(SUBCATEGORY_MENU_KEY) List<Category> subcategories) {
        return new SubcategoriesMenuModel(subcategories);
    }

    @SubcategoryListFragmentScope
    @Provides
    @Named(SUBCATEGORY_MENU_KEY)
    List<Category> providesSubcategoriesMenu(SubcategoryListFragment fragment) {
        // requireArguments throws if no arguments were set. A missing key yields null, which the
        // provider wrapper then rejects.
        return fragment.requireArguments().getParcelableArrayList("subcategory_list_key");
    }

    @SubcategoryListFragmentScope
    @Provides
    @Named(SUBCATEGORY_ADAPTER_ICON_KEY)
    String providesSubcategoryIcon(SubcategoryListFragment fragment) {
        if (fragment.getArguments() != null) {
            return fragment.getArguments().getString("adapter_icon_key", DEFAULT_VALUE);
        }
        return DEFAULT_VALUE;
    }
}
