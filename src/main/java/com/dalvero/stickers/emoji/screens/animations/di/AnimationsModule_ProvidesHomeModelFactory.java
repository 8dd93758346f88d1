/*
 * Dagger Factory for the AnimationsModel binding of AnimationsModule. It holds providers for the
 * API and Firestore repositories of both categories and postcards, the remote config service, a
 * Context and the network service. On each get() it resolves all seven, then passes them to the
 * static providesHomeModel helper, which calls the module and rejects a null result. The factory
 * stores no result, so each get() constructs a new model.
 */
package com.dalvero.stickers.emoji.screens.animations.di;

import android.content.Context;

import com.dalvero.stickers.emoji.net.api.repository.categories.ApiCategoriesRepository;
import com.dalvero.stickers.emoji.net.api.repository.categories.FireStoreCategoriesRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.ApiPostcardsRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.FireStorePostcardsRepository;
import com.dalvero.stickers.emoji.screens.animations.mvp.AnimationsModel;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.NetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnimationsModule_ProvidesHomeModelFactory implements Factory<AnimationsModel> {
  /**
   * Module instance whose providesHomeModel method performs construction.
   */
  private final AnimationsModule module;

  /**
   * The categories and postcards providers come in pairs, one API and one Firestore repository
   * each, and all four reach the model.
   */
  private final Provider<ApiCategoriesRepository> apiCategoriesRepositoryProvider;

  private final Provider<FireStoreCategoriesRepository> fireStoreCategoriesRepositoryProvider;

  private final Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider;

  private final Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider;

  /**
   * Remote config service handed to the model together with the repositories.
   */
  private final Provider<RemoteConfigService> rcServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkService> networkServiceProvider;

  /**
   * Only stores the providers; no repository is resolved or created during construction.
   */
  public AnimationsModule_ProvidesHomeModelFactory(AnimationsModule module,
      Provider<ApiCategoriesRepository> apiCategoriesRepositoryProvider,
      Provider<FireStoreCategoriesRepository> fireStoreCategoriesRepositoryProvider,
      Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider,
      Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider,
      Provider<RemoteConfigService> rcServiceProvider, Provider<Context> contextProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.apiCategoriesRepositoryProvider = apiCategoriesRepositoryProvider;
    this.fireStoreCategoriesRepositoryProvider = fireStoreCategoriesRepositoryProvider;
    this.apiPostcardsRepositoryProvider = apiPostcardsRepositoryProvider;
    this.fireStorePostcardsRepositoryProvider = fireStorePostcardsRepositoryProvider;
    this.rcServiceProvider = rcServiceProvider;
    this.contextProvider = contextProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public AnimationsModel get() {
    // All seven providers are resolved before the module is called, so a failure in any repository
    // provider stops creation before any model is built.
    return providesHomeModel(module, apiCategoriesRepositoryProvider.get(), fireStoreCategoriesRepositoryProvider.get(), apiPostcardsRepositoryProvider.get(), fireStorePostcardsRepositoryProvider.get(), rcServiceProvider.get(), contextProvider.get(), networkServiceProvider.get());
  }

  /**
   * Static wiring entry that mirrors the constructor.
   */
  public static AnimationsModule_ProvidesHomeModelFactory create(AnimationsModule module,
      Provider<ApiCategoriesRepository> apiCategoriesRepositoryProvider,
      Provider<FireStoreCategoriesRepository> fireStoreCategoriesRepositoryProvider,
      Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider,
      Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider,
      Provider<RemoteConfigService> rcServiceProvider, Provider<Context> contextProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new AnimationsModule_ProvidesHomeModelFactory(module, apiCategoriesRepositoryProvider, fireStoreCategoriesRepositoryProvider, apiPostcardsRepositoryProvider, fireStorePostcardsRepositoryProvider, rcServiceProvider, contextProvider, networkServiceProvider);
  }

  /**
   * Path for callers that already hold resolved values and need no providers; it throws
   * NullPointerException if the module method returns null.
   */
  public static AnimationsModel providesHomeModel(AnimationsModule instance,
      ApiCategoriesRepository apiCategoriesRepository,
      FireStoreCategoriesRepository fireStoreCategoriesRepository,
      ApiPostcardsRepository apiPostcardsRepository,
      FireStorePostcardsRepository fireStorePostcardsRepository, RemoteConfigService rcService,
      Context context, NetworkService networkService) {
    return Preconditions.checkNotNullFromProvides(instance.providesHomeModel(apiCategoriesRepository, fireStoreCategoriesRepository, apiPostcardsRepository, fireStorePostcardsRepository, rcService, context, networkService));
  }
}
