/*
 * Produces StickersModel instances by gathering six dependencies from their providers. These are
 * the API and Firestore repositories for both postcards and stickers, plus the network and remote
 * config services. All six are passed to StickersModule.providesStickersModel. The presenter
 * binding depends on StickersModel, so a component that builds the presenter first reaches this
 * factory for its model. This class itself keeps no model between calls, so each get would build a
 * fresh one; sharing one model across a scope relies on whatever wraps this factory.
 */
package com.dalvero.stickers.emoji.screens.stickers.di;

import com.dalvero.stickers.emoji.net.api.repository.postcards.ApiPostcardsRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.FireStorePostcardsRepository;
import com.dalvero.stickers.emoji.net.api.repository.stickers.ApiStickersRepository;
import com.dalvero.stickers.emoji.net.api.repository.stickers.FireStoreStickersRepository;
import com.dalvero.stickers.emoji.screens.stickers.mvp.StickersModel;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.NetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StickersModule_ProvidesStickersModelFactory implements Factory<StickersModel> {
  private final StickersModule module;

  /**
   * The postcard repositories come in two kinds, API-backed and Firestore-backed, and both are
   * always passed together. Picking between them is left to the model.
   */
  private final Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider;

  private final Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider;

  /**
   * The same API-and-Firestore pairing is repeated for the stickers repositories.
   */
  private final Provider<ApiStickersRepository> apiStickersRepositoryProvider;

  private final Provider<FireStoreStickersRepository> fireStoreStickersRepositoryProvider;

  /**
   * The network service is handed to the model as one of its six dependencies.
   */
  private final Provider<NetworkService> networkServiceProvider;

  /**
   * The remote config provider is also shared with the presenter and adapter bindings, so within
   * one scope they all receive the same service when it is scoped.
   */
  private final Provider<RemoteConfigService> frcServiceProvider;

  public StickersModule_ProvidesStickersModelFactory(StickersModule module,
      Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider,
      Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider,
      Provider<ApiStickersRepository> apiStickersRepositoryProvider,
      Provider<FireStoreStickersRepository> fireStoreStickersRepositoryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.apiPostcardsRepositoryProvider = apiPostcardsRepositoryProvider;
    this.fireStorePostcardsRepositoryProvider = fireStorePostcardsRepositoryProvider;
    this.apiStickersRepositoryProvider = apiStickersRepositoryProvider;
    this.fireStoreStickersRepositoryProvider = fireStoreStickersRepositoryProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public StickersModel get() {
    // All six providers are queried on every call, in the same order as the module method's
    // parameters. If one throws, no model is constructed.
    return providesStickersModel(module, apiPostcardsRepositoryProvider.get(), fireStorePostcardsRepositoryProvider.get(), apiStickersRepositoryProvider.get(), fireStoreStickersRepositoryProvider.get(), networkServiceProvider.get(), frcServiceProvider.get());
  }

  public static StickersModule_ProvidesStickersModelFactory create(StickersModule module,
      Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider,
      Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider,
      Provider<ApiStickersRepository> apiStickersRepositoryProvider,
      Provider<FireStoreStickersRepository> fireStoreStickersRepositoryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    // Static counterpart to the constructor; it stores the providers and defers all repository and
    // service lookups until get.
    return new StickersModule_ProvidesStickersModelFactory(module, apiPostcardsRepositoryProvider, fireStorePostcardsRepositoryProvider, apiStickersRepositoryProvider, fireStoreStickersRepositoryProvider, networkServiceProvider, frcServiceProvider);
  }

  public static StickersModel providesStickersModel(StickersModule instance,
      ApiPostcardsRepository apiPostcardsRepository,
      FireStorePostcardsRepository fireStorePostcardsRepository,
      ApiStickersRepository apiStickersRepository,
      FireStoreStickersRepository fireStoreStickersRepository, NetworkService networkService,
      RemoteConfigService frcService) {
    // Runs the module method and rejects a null result with an exception, because the binding is
    // not nullable. A valid model is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.providesStickersModel(apiPostcardsRepository, fireStorePostcardsRepository, apiStickersRepository, fireStoreStickersRepository, networkService, frcService));
  }
}
