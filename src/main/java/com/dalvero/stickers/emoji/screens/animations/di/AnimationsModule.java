/*
 * Dagger module that builds the animations screen's objects. The model is assembled from the
 * category and postcard repositories plus the remote config and network services, the presenter
 * wraps that model, and the postcard adapter receives the categories adapter built here. Every
 * binding carries AnimationsFragmentScope, so within one scoped component each is created once and
 * shared, which means the presenter and the postcard adapter get the same model and categories
 * adapter instances. Several bindings take the AnimationsFragment instance itself as a dependency,
 * so it must be available in the graph.
 */
package com.dalvero.stickers.emoji.screens.animations.di;

import android.content.Context;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.net.api.repository.categories.ApiCategoriesRepository;
import com.dalvero.stickers.emoji.net.api.repository.categories.FireStoreCategoriesRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.ApiPostcardsRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.FireStorePostcardsRepository;
import com.dalvero.stickers.emoji.screens.animations.AnimationsCategoriesAdapter;
import com.dalvero.stickers.emoji.screens.animations.AnimationsFragment;
import com.dalvero.stickers.emoji.screens.animations.PostcardAdapter;
import com.dalvero.stickers.emoji.screens.animations.mvp.AnimationsModel;
import com.dalvero.stickers.emoji.screens.animations.mvp.AnimationsPresenter;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.ads.banner.BannerAdService;
import com.dalvero.stickers.emoji.services.execution.ScheduleExecutorService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.util.ImageLoader;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class AnimationsModule {

    public static final String ITEM_DECORATION_SPACE = "itemDecorationSpace";

    @AnimationsFragmentScope
    @Provides
    AnimationsPresenter providesHomePresenter(AnimationsModel model, Context mContext, NetworkService networkService) {
        return new AnimationsPresenter(model,mContext,networkService);
    }

    @AnimationsFragmentScope
    @Provides
    AnimationsModel providesHomeModel(ApiCategoriesRepository apiCategoriesRepository, FireStoreCategoriesRepository fireStoreCategoriesRepository,
                              ApiPostcardsRepository apiPostcardsRepository, FireStorePostcardsRepository fireStorePostcardsRepository,RemoteConfigService rcService,Context context, NetworkService networkService) {
        return new AnimationsModel(apiCategoriesRepository, fireStoreCategoriesRepository, apiPostcardsRepository, fireStorePostcardsRepository,rcService,context, networkService);
    }

    @AnimationsFragmentScope
    @Provides
    AnimationsCategoriesAdapter providesHomeCategoriesAdapter(AnimationsFragment callback, ImageLoader imageLoader, ActivityLogService logService, ScheduleExecutorService executorService) {
        return new AnimationsCategoriesAdapter(callback, imageLoader, logService,executorService);
    }

    @AnimationsFragmentScope
    @Provides
    PostcardAdapter providesHomeAdapter(AnimationsFragment callback, ImageLoader imageLoader,
                                     @Named("number_of_column") Integer numberOfColumn, AnimationsCategoriesAdapter homeCategoriesAdapter, ActivityLogService logService, Context context, RemoteConfigService frcService, ScheduleExecutorService executorService,BannerAdService bannerAdService) {
        // The fragment is passed twice, in the first and fourth argument positions, so it fills
        // two separate constructor roles of PostcardAdapter.
        return new PostcardAdapter(callback,
                imageLoader, numberOfColumn,
                callback, homeCategoriesAdapter, logService,context,false,frcService, executorService,bannerAdService);
    }

    @Named(value = ITEM_DECORATION_SPACE)
    @AnimationsFragmentScope
    @Provides
    Integer providesItemDecorationSpace(AnimationsFragment homeFragment) {
        // Reads content_padding in whole pixels through the host activity's resources;
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // binding is first requested.
        return homeFragment.requireActivity().getResources().getDimensionPixelSize(R.dimen.content_padding);
    }

}
