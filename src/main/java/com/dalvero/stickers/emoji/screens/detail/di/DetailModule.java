/*
 * Tells Dagger how to build the detail screen's objects: the postcard list adapter, the presenter,
 * the model, and the files-directory path that the model needs. Every method carries
 * DetailFragmentScope, so a component with that scope builds each object once and reuses it. The
 * presenter takes its model from this same module. The model takes the path string through the
 * matching name qualifier.
 */
package com.dalvero.stickers.emoji.screens.detail.di;

import android.content.Context;

import com.dalvero.stickers.emoji.common.ui.DialogManager;
import com.dalvero.stickers.emoji.net.api.repository.postcard.ApiPostcardRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcard.FireStorePostcardRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.ApiPostcardsRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.FireStorePostcardsRepository;
import com.dalvero.stickers.emoji.screens.animations.PostcardAdapter;
import com.dalvero.stickers.emoji.screens.detail.DetailFragment;
import com.dalvero.stickers.emoji.screens.detail.mvp.DetailModel;
import com.dalvero.stickers.emoji.screens.detail.mvp.DetailPresenter;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.ads.banner.BannerAdService;
import com.dalvero.stickers.emoji.services.ads.interstitial.InterstitialAdService;
import com.dalvero.stickers.emoji.services.execution.ScheduleExecutorService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.services.share.ShareService;
import com.dalvero.stickers.emoji.util.ImageLoader;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Dagger Detail module dependencies constructor.
 * <p>
 * Used to inject provided dependencies on "Module" classes
 * when annotated with "Inject" annotation on Presenter or Model
 */
@Module
public class DetailModule {

    /**
     * Builds the adapter with the injected DetailFragment as its callback, so the graph must hold
     * a DetailFragment binding. The column count is the Integer bound under the name
     * number_of_column.
     */
    @Provides
    @DetailFragmentScope
    PostcardAdapter providesPostcardsAdapter(DetailFragment callback, ImageLoader imageLoader, @Named("number_of_column") Integer numberOfColumn, ActivityLogService logService, Context context, RemoteConfigService frcService, ScheduleExecutorService executorService, BannerAdService bannerAdService) {
        // Arguments are positional: the two nulls and the true flag fill fixed constructor slots,
        // so reordering this call changes which values the adapter receives.
        return new PostcardAdapter(callback, imageLoader,numberOfColumn,null,null,logService,context,true,frcService,executorService,bannerAdService);
    }

    /**
     * The model argument is the scoped DetailModel from providesDetailModel below, so within one
     * component the presenter and the model share a single model instance.
     */
    @Provides
    @DetailFragmentScope
    DetailPresenter providesDetailPresenter(DetailModel model, NetworkService networkService, DialogManager dialogManager, ShareService shareService, ActivityLogService log, InterstitialAdService interstitialAdService) {
        return new DetailPresenter(model, networkService, dialogManager, shareService, log,interstitialAdService);
    }

    /**
     * Gives the model the API and FireStore repositories for single postcards and for postcard
     * lists, plus the network, remote config and logging services. fileDirs must carry the
     * gif_file_dirs name, or Dagger has no String binding to match it.
     */
    @Provides
    @DetailFragmentScope
    DetailModel providesDetailModel(ApiPostcardRepository apiPostcardRepository, FireStorePostcardRepository fireStorePostcardRepository, ApiPostcardsRepository apiPostcardsRepository, FireStorePostcardsRepository fireStorePostcardsRepository, NetworkService networkHelper, @Named("gif_file_dirs") String fileDirs, RemoteConfigService frcService, Context context, ActivityLogService  logService) {
        return new DetailModel(apiPostcardRepository,  fireStorePostcardRepository, apiPostcardsRepository, fireStorePostcardsRepository, networkHelper, fileDirs, frcService,context,logService);
    }

    @Provides
    @DetailFragmentScope
    @Named("gif_file_dirs")
    String providesGifFileDirs(Context context) {
        // Context.getFilesDir() is the app's private files directory, and getPath() turns it into
        // the String the model receives.
        return context.getFilesDir().getPath();
    }
}
