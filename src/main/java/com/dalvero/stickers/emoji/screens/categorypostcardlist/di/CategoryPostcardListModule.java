/*
 * Declares how the category postcard list screen gets its postcard adapter, its two tag adapters,
 * its presenter, its model and the Category it shows. Every binding carries
 * CategoryPostcardListFragmentScope, so within one component each is built once and then shared.
 * The presenter is built from the model and the Category, and the Category comes from the
 * fragment's own arguments. The fragment instance itself is passed into each adapter as its first
 * argument.
 */
package com.dalvero.stickers.emoji.screens.categorypostcardlist.di;

import android.content.Context;

import com.dalvero.stickers.emoji.net.api.repository.categorychildren.ApiCategoryChildrenRepository;
import com.dalvero.stickers.emoji.net.api.repository.categorychildren.FireStoreCategoryChildrenRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.ApiPostcardsRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.FireStorePostcardsRepository;
import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.screens.animations.PostcardAdapter;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryChildTagAdapter;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryPostcardListFragment;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryTagAdapter;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.mvp.CategoryPostcardListModel;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.mvp.CategoryPostcardListPresenter;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.ads.banner.BannerAdService;
import com.dalvero.stickers.emoji.services.execution.ScheduleExecutorService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.util.ImageLoader;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class CategoryPostcardListModule {

    /**
     * Serves as both the argument bundle key read in providesCategory and the qualifier name on
     * that binding, so the key and the qualifier stay the same string.
     */
    public static final String CATEGORY_ITEM_KEY = "category_item_key";

    /**
     * Built with the fragment as the adapter's first argument and with the number_of_column
     * Integer that the fragment also receives as a field.
     */
    @CategoryPostcardListFragmentScope
    @Provides
    PostcardAdapter providesCategoryPostcardListAdapter(CategoryPostcardListFragment fragment,
            ImageLoader imageLoader,
            @Named("number_of_column") Integer column,
            ActivityLogService logService,
            Context context,
            RemoteConfigService frcService,
            ScheduleExecutorService executorService,
            BannerAdService bannerAdService) {
        // Positions four and five always get null and position eight always gets false here; only
        // the remaining arguments come from the graph.
        return new PostcardAdapter(fragment,
                imageLoader,
                column,
                null,
                null,
                logService,
                context,
                false,
                frcService,
                executorService,
                bannerAdService);
    }

    @CategoryPostcardListFragmentScope
    @Provides
    CategoryTagAdapter providesCategoryTagAdapter(CategoryPostcardListFragment fragment, ActivityLogService logService) {
        // The fragment is passed as the OnItemClick listener, so tag taps reach the fragment's
        // onCategoryTagClick.
        return new CategoryTagAdapter(fragment, logService);
    }

    @CategoryPostcardListFragmentScope
    @Provides
    CategoryChildTagAdapter providesCategoryChildTagAdapter(CategoryPostcardListFragment fragment, ActivityLogService logService) {
        return new CategoryChildTagAdapter(fragment, logService);
    }

    /**
     * The Category comes from providesCategory through the same qualifier, so the presenter always
     * works on the category found in the fragment's arguments.
     */
    @CategoryPostcardListFragmentScope
    @Provides
    CategoryPostcardListPresenter providesPostcardListPresenter(CategoryPostcardListModel model,
                                                                Context context,
                                                                NetworkService networkService,
                                                                @Named(CATEGORY_ITEM_KEY) Category item) {
        return new CategoryPostcardListPresenter(model, context, networkService, item);
    }

    @CategoryPostcardListFragmentScope
    @Provides
    CategoryPostcardListModel providesPostcardListModel(ApiCategoryChildrenRepository apiCategoryChild,
                                               FireStoreCategoryChildrenRepository fireStoreCategoryChildrenRepository,
                                               ApiPostcardsRepository apiPostcardsRepository,
                                               FireStorePostcardsRepository fireStorePostcardsRepository,
                                               NetworkService networkService,
                                               Context context,
                                               RemoteConfigService frcService) {
        return new CategoryPostcardListModel(apiCategoryChild, fireStoreCategoryChildrenRepository, apiPostcardsRepository, fireStorePostcardsRepository, networkService, context, frcService);
    }

    @CategoryPostcardListFragmentScope
    @Provides
    @Named(CATEGORY_ITEM_KEY)
    Category providesCategory(CategoryPostcardListFragment fragment){
        // requireArguments throws IllegalStateException when the fragment has no arguments; if the
        // bundle lacks the key, getParcelable returns null and the factory's non-null check then
        // throws instead. Being scoped, this read happens once per component.
        return fragment.requireArguments().getParcelable(CATEGORY_ITEM_KEY);
    }
}
