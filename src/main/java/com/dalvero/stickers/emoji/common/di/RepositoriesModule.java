/*
 * Declares, for the Dagger graph, how to build one ApiManager and twelve repository objects: six
 * Api repositories built on that ApiManager, and six FireStore repositories that are given a
 * FirebaseFirestore instance. Every provider method carries ApplicationScope, so a component with
 * that scope builds each object once and hands the same instance to every consumer. Dagger
 * resolves each parameter by its type from the component's bindings, so the six Api repositories
 * share the single ApiManager made by providesApiManager. Each method only forwards its arguments
 * to a constructor, sometimes in a different order.
 */
package com.dalvero.stickers.emoji.common.di;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;
import com.dalvero.stickers.emoji.common.di.scope.ApplicationScope;
import com.dalvero.stickers.emoji.managers.ApiManager;
import com.dalvero.stickers.emoji.net.api.repository.categories.ApiCategoriesRepository;
import com.dalvero.stickers.emoji.net.api.repository.categories.FireStoreCategoriesRepository;
import com.dalvero.stickers.emoji.net.api.repository.categorychildren.ApiCategoryChildrenRepository;
import com.dalvero.stickers.emoji.net.api.repository.categorychildren.FireStoreCategoryChildrenRepository;
import com.dalvero.stickers.emoji.net.api.repository.configs.ApiConfigsRepository;
import com.dalvero.stickers.emoji.net.api.repository.configs.FireStoreConfigsRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcard.ApiPostcardRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcard.FireStorePostcardRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.ApiPostcardsRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.FireStorePostcardsRepository;
import com.dalvero.stickers.emoji.net.api.repository.stickers.ApiStickersRepository;
import com.dalvero.stickers.emoji.net.api.repository.stickers.FireStoreStickersRepository;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;

import dagger.Provides;

import okhttp3.OkHttpClient;

@dagger.Module
public class RepositoriesModule {

    /**
     * Within this module, OkHttpClient and RemoteConfigService reach the Api repositories only
     * through this ApiManager. A change to the HTTP setup therefore touches this method and not
     * the six repository providers.
     */
    @ApplicationScope
    @Provides
    ApiManager providesApiManager(OkHttpClient client, RemoteConfigService frc){
        return new ApiManager(client, frc);
    }

    @ApplicationScope
    @Provides
    ApiPostcardsRepository providesApiPostcardsRepository(
            ApiManager manager,
            Context context,
            AppPerformanceService performanceService,
            ActivityLogService activityLogService
    ){
        // The constructor takes the Context before the manager, the reverse of this method's
        // parameter list. Dagger ignores parameter order, so only this call has to follow the
        // constructor.
        return new ApiPostcardsRepository(
                context,
                manager,
                performanceService,
                activityLogService
        );
    }


    @ApplicationScope
    @Provides
    FireStorePostcardsRepository providesFireStorePostcardsRepository(
            AppPerformanceService appPerformanceService,
            RemoteConfigService frcService,
            ActivityLogService activityLogService,
            FirebaseFirestore db
    ){
        // Arguments are passed in the same order as the parameters. This repository, like the
        // Categories and Configs FireStore ones, also receives the RemoteConfigService.
        return new FireStorePostcardsRepository(
                appPerformanceService,
                frcService,
                activityLogService,
                db
        );
    }


    @ApplicationScope
    @Provides
    ApiCategoriesRepository providesApiCategoriesRepository(
            ApiManager apiManager,
            AppPerformanceService appPerformanceService
    ){
        return new ApiCategoriesRepository(
                apiManager,
                appPerformanceService
        );
    }

    @ApplicationScope
    @Provides
    FireStoreCategoriesRepository providesFireStoreCategoriesRepository(
            AppPerformanceService appPerformanceService,
            RemoteConfigService frcService,
            FirebaseFirestore db,
            ActivityLogService activityLogService
    ){
        // db comes after activityLogService in this call, although it comes before it among the
        // parameters, to follow the constructor's order.
        return new FireStoreCategoriesRepository(
                appPerformanceService,
                frcService,
                activityLogService,
                db
        );
    }




    /**
     * The singular Postcard repositories are separate bindings from the plural Postcards ones
     * above, and each Api variant gets only the manager and the performance service.
     */
    @ApplicationScope
    @Provides
    ApiPostcardRepository providesApiPostcardRepository(
            ApiManager apiManager,
            AppPerformanceService appPerformanceService
    ){
        return new ApiPostcardRepository(
                apiManager,
                appPerformanceService
        );
    }

    @ApplicationScope
    @Provides
    FireStorePostcardRepository providesFireStorePostcardRepository(
            FirebaseFirestore db,
            AppPerformanceService appPerformanceService,
            ActivityLogService activityLogService
    ){
        return new FireStorePostcardRepository(
                db,
                appPerformanceService,
                activityLogService
        );
    }


    /**
     * This method and fireStoreConfigsRepository have no provides prefix. Dagger names the factory
     * class and its static helper after the method, so renaming the method also renames
     * RepositoriesModule_ApiConfigsRepositoryFactory and its apiConfigsRepository helper.
     */
    @ApplicationScope
    @Provides
    ApiConfigsRepository apiConfigsRepository(
            ApiManager apiManager,
            AppPerformanceService performanceService,
            ActivityLogService activityLogService
    ){
        return new ApiConfigsRepository(
                apiManager,
                performanceService,
                activityLogService
        );
    }

    @ApplicationScope
    @Provides
    FireStoreConfigsRepository fireStoreConfigsRepository(
            RemoteConfigService frcService,
            AppPerformanceService appPerformanceService,
            FirebaseFirestore db,
            ActivityLogService activityLogService
    ){
        // The constructor takes the performance service, then Firestore, then remote config, then
        // the activity log, which is not the parameter order. Keep this call matched to the
        // constructor when either side changes.
        return new FireStoreConfigsRepository(
                appPerformanceService,
                db,
                frcService,
                activityLogService
        );
    }

    @ApplicationScope
    @Provides
    ApiCategoryChildrenRepository providesApiCategoryChildrenRepository(
            ApiManager apiManager,
            AppPerformanceService performanceService
    ){
        return new ApiCategoryChildrenRepository(
                apiManager,
                performanceService
        );
    }


    @ApplicationScope
    @Provides
    FireStoreCategoryChildrenRepository providesFireStoreCategoryChildrenRepository(
            AppPerformanceService appPerformanceService,
            FirebaseFirestore db,
            ActivityLogService activityLogService
    ){
        // activityLogService is passed before db here, the reverse of the parameter list.
        return new FireStoreCategoryChildrenRepository(
                appPerformanceService,
                activityLogService,
                db
        );
    }


    @ApplicationScope
    @Provides
    ApiStickersRepository providesApiStickersRepository(
            ApiManager apiManager,
            AppPerformanceService performanceService
    ){
        return new ApiStickersRepository(
                apiManager,
                performanceService
        );
    }

    /**
     * The Stickers, Postcard and CategoryChildren FireStore repositories take no
     * RemoteConfigService, unlike the Postcards, Categories and Configs ones.
     */
    @ApplicationScope
    @Provides
    FireStoreStickersRepository providesFireStoreStickersRepository(
            FirebaseFirestore db,
            AppPerformanceService appPerformanceService,
            ActivityLogService activityLogService
    ){
        return new FireStoreStickersRepository(
                db,
                appPerformanceService,
                activityLogService
        );
    }

}
