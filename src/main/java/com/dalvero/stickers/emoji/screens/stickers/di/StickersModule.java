/*
 * Tells Dagger how to build the stickers screen's model, presenter and two list adapters. Each
 * binding is tagged with StickersFragmentScope, so a component with that scope builds each object
 * once and then reuses it. The model is built from API and Firestore repositories for both
 * postcards and stickers, plus network and remote config services. The presenter wraps that model.
 * The pack adapter takes the header adapter as a parameter, so asking for the pack adapter first
 * resolves the scoped header adapter.
 */
package com.dalvero.stickers.emoji.screens.stickers.di;

import android.content.Context;

import com.dalvero.stickers.emoji.net.api.repository.postcards.ApiPostcardsRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.FireStorePostcardsRepository;
import com.dalvero.stickers.emoji.net.api.repository.stickers.ApiStickersRepository;
import com.dalvero.stickers.emoji.net.api.repository.stickers.FireStoreStickersRepository;
import com.dalvero.stickers.emoji.screens.stickers.HeaderCategoryAdapter;
import com.dalvero.stickers.emoji.screens.stickers.StickersFragment;
import com.dalvero.stickers.emoji.screens.stickers.StickersPackAdapter;
import com.dalvero.stickers.emoji.screens.stickers.mvp.StickersModel;
import com.dalvero.stickers.emoji.screens.stickers.mvp.StickersPresenter;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.services.stickers.StickersService;
import com.dalvero.stickers.emoji.util.ImageLoader;

import dagger.Module;
import dagger.Provides;

@Module
public class StickersModule {
    //region presenter
    @StickersFragmentScope
    @Provides
    StickersPresenter providesStickersPresenter(StickersModel model, Context mContext, RemoteConfigService frcService) {
        // Because StickersModel is a parameter here, Dagger supplies the scoped instance from
        // providesStickersModel. The presenter therefore shares its model with anything else
        // injected with StickersModel in the same scope.
        return new StickersPresenter(model, mContext, frcService);
    }
    //endregion

    /*region adapter*/
    @StickersFragmentScope
    @Provides
    StickersPackAdapter providesStickersAdapter(Context context, ImageLoader imageLoader, StickersFragment stickersCallback, StickersService stickersService, ActivityLogService logService, RemoteConfigService frcService, HeaderCategoryAdapter adapter) {
        // The HeaderCategoryAdapter argument is the same scoped instance that the header binding
        // below hands out. The pack adapter and any other consumer of that binding therefore work
        // with one shared header adapter.
        return new StickersPackAdapter(context, imageLoader, stickersCallback, stickersService, logService, frcService, adapter);
    }

    /**
     * Unlike the other bindings, this one does not take a Context parameter; it reads the context
     * from the fragment instead.
     */
    @StickersFragmentScope
    @Provides
    HeaderCategoryAdapter providesHeaderCategoryAdapter(StickersFragment callback, ImageLoader imageLoader, ActivityLogService logService, RemoteConfigService frcService) {
        // The context comes from callback.getContext(), not from the bound Context. An Android
        // fragment returns null from getContext while it is not attached, so this binding must
        // first be requested while the fragment is attached.
        return new HeaderCategoryAdapter(callback, callback.getContext(), imageLoader, logService, frcService);
    }
    /*endregion*/

    /*region model*/
    @StickersFragmentScope
    @Provides
    StickersModel providesStickersModel(
            ApiPostcardsRepository apiPostcardsRepository,
            FireStorePostcardsRepository fireStorePostcardsRepository,
            ApiStickersRepository apiStickersRepository,
            FireStoreStickersRepository fireStoreStickersRepository,
            NetworkService networkService,
            RemoteConfigService frcService
    ) {
        // All six dependencies are passed straight through in constructor order. No choice between
        // the API and Firestore sources is made here; that is left to StickersModel.
        return new StickersModel(
                apiPostcardsRepository,
                fireStorePostcardsRepository,
                apiStickersRepository,
                fireStoreStickersRepository,
                networkService,
                frcService
        );
    }
    /*endregion*/
}
