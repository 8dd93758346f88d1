/*
 * Produces a DetailModel for Dagger by holding one provider for each parameter of
 * DetailModule.providesDetailModel. On each get() it asks every provider for a value and hands the
 * values, with the module, to the static providesDetailModel. That method calls the module and
 * rejects a null result. This class stores no result, so any reuse of the model or its
 * dependencies comes from how the providers are scoped.
 */
package com.dalvero.stickers.emoji.screens.detail.di;

import android.content.Context;

import com.dalvero.stickers.emoji.net.api.repository.postcard.ApiPostcardRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcard.FireStorePostcardRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.ApiPostcardsRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.FireStorePostcardsRepository;
import com.dalvero.stickers.emoji.screens.detail.mvp.DetailModel;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.NetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DetailModule_ProvidesDetailModelFactory implements Factory<DetailModel> {
  /**
   * The module instance whose providesDetailModel method does the actual construction.
   */
  private final DetailModule module;

  private final Provider<ApiPostcardRepository> apiPostcardRepositoryProvider;

  private final Provider<FireStorePostcardRepository> fireStorePostcardRepositoryProvider;

  private final Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider;

  private final Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider;

  private final Provider<NetworkService> networkHelperProvider;

  /**
   * Supplies the String the module asks for under the gif_file_dirs name, which is the
   * files-directory path.
   */
  private final Provider<String> fileDirsProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  /**
   * Only stores the module and providers. Nothing is resolved until get(), so creating the factory
   * builds no dependencies.
   */
  public DetailModule_ProvidesDetailModelFactory(DetailModule module,
      Provider<ApiPostcardRepository> apiPostcardRepositoryProvider,
      Provider<FireStorePostcardRepository> fireStorePostcardRepositoryProvider,
      Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider,
      Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider,
      Provider<NetworkService> networkHelperProvider, Provider<String> fileDirsProvider,
      Provider<RemoteConfigService> frcServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.apiPostcardRepositoryProvider = apiPostcardRepositoryProvider;
    this.fireStorePostcardRepositoryProvider = fireStorePostcardRepositoryProvider;
    this.apiPostcardsRepositoryProvider = apiPostcardsRepositoryProvider;
    this.fireStorePostcardsRepositoryProvider = fireStorePostcardsRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.fileDirsProvider = fileDirsProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.contextProvider = contextProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public DetailModel get() {
    // Every provider's get() runs on each call, so an unscoped dependency is rebuilt each time.
    // The argument order must match providesDetailModel's parameters because they are passed
    // positionally.
    return providesDetailModel(module, apiPostcardRepositoryProvider.get(), fireStorePostcardRepositoryProvider.get(), apiPostcardsRepositoryProvider.get(), fireStorePostcardsRepositoryProvider.get(), networkHelperProvider.get(), fileDirsProvider.get(), frcServiceProvider.get(), contextProvider.get(), logServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static DetailModule_ProvidesDetailModelFactory create(DetailModule module,
      Provider<ApiPostcardRepository> apiPostcardRepositoryProvider,
      Provider<FireStorePostcardRepository> fireStorePostcardRepositoryProvider,
      Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider,
      Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider,
      Provider<NetworkService> networkHelperProvider, Provider<String> fileDirsProvider,
      Provider<RemoteConfigService> frcServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new DetailModule_ProvidesDetailModelFactory(module, apiPostcardRepositoryProvider, fireStorePostcardRepositoryProvider, apiPostcardsRepositoryProvider, fireStorePostcardsRepositoryProvider, networkHelperProvider, fileDirsProvider, frcServiceProvider, contextProvider, logServiceProvider);
  }

  /**
   * Lets a caller that already holds concrete dependencies build the model without going through
   * providers.
   */
  public static DetailModel providesDetailModel(DetailModule instance,
      ApiPostcardRepository apiPostcardRepository,
      FireStorePostcardRepository fireStorePostcardRepository,
      ApiPostcardsRepository apiPostcardsRepository,
      FireStorePostcardsRepository fireStorePostcardsRepository, NetworkService networkHelper,
      String fileDirs, RemoteConfigService frcService, Context context, ActivityLogService logService) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null model never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesDetailModel(apiPostcardRepository, fireStorePostcardRepository, apiPostcardsRepository, fireStorePostcardsRepository, networkHelper, fileDirs, frcService, context,logService));
  }
}
