/*
 * Bridges NetModule.adRequest into Dagger's Factory contract for ConfigRequest. It holds the
 * module and four providers. get resolves each provider in parameter order (API configs
 * repository, Firestore configs repository, network service, remote config service) and hands them
 * to the static adRequest, which calls the module and rejects a null result.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.net.api.repository.configs.ApiConfigsRepository;
import com.dalvero.stickers.emoji.net.api.repository.configs.FireStoreConfigsRepository;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.util.requests.ConfigRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetModule_AdRequestFactory implements Factory<ConfigRequest> {
  private final NetModule module;

  /**
   * Holding providers rather than instances defers resolving dependencies until get runs, and each
   * get asks every provider again.
   */
  private final Provider<ApiConfigsRepository> apiConfigsRepositoryProvider;

  private final Provider<FireStoreConfigsRepository> fireStoreConfigsRepositoryProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public NetModule_AdRequestFactory(NetModule module,
      Provider<ApiConfigsRepository> apiConfigsRepositoryProvider,
      Provider<FireStoreConfigsRepository> fireStoreConfigsRepositoryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.apiConfigsRepositoryProvider = apiConfigsRepositoryProvider;
    this.fireStoreConfigsRepositoryProvider = fireStoreConfigsRepositoryProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public ConfigRequest get() {
    // get keeps no instance, so two calls construct two ConfigRequest objects through the module.
    return adRequest(module, apiConfigsRepositoryProvider.get(), fireStoreConfigsRepositoryProvider.get(), networkServiceProvider.get(), frcServiceProvider.get());
  }

  /**
   * Static route to the constructor; it only forwards all five arguments.
   */
  public static NetModule_AdRequestFactory create(NetModule module,
      Provider<ApiConfigsRepository> apiConfigsRepositoryProvider,
      Provider<FireStoreConfigsRepository> fireStoreConfigsRepositoryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new NetModule_AdRequestFactory(module, apiConfigsRepositoryProvider, fireStoreConfigsRepositoryProvider, networkServiceProvider, frcServiceProvider);
  }

  /**
   * Lets callers whose dependencies are already resolved invoke the module method directly and
   * still get the same not-null check that get relies on.
   */
  public static ConfigRequest adRequest(NetModule instance,
      ApiConfigsRepository apiConfigsRepository,
      FireStoreConfigsRepository fireStoreConfigsRepository,
      NetworkService networkService, RemoteConfigService frcService) {
    return Preconditions.checkNotNullFromProvides(instance.adRequest(apiConfigsRepository, fireStoreConfigsRepository, networkService, frcService));
  }
}
