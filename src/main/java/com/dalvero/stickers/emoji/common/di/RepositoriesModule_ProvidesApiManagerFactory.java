/*
 * Supplies the ApiManager that the Api repositories depend on. Each get() takes an OkHttpClient
 * and a RemoteConfigService from their providers and passes them to
 * RepositoriesModule.providesApiManager.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.managers.ApiManager;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class RepositoriesModule_ProvidesApiManagerFactory implements Factory<ApiManager> {
  private final RepositoriesModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<RemoteConfigService> frcProvider;

  public RepositoriesModule_ProvidesApiManagerFactory(RepositoriesModule module,
      Provider<OkHttpClient> clientProvider, Provider<RemoteConfigService> frcProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.frcProvider = frcProvider;
  }

  @Override
  public ApiManager get() {
    // Each call asks the client and remote-config providers again and builds a new manager;
    // sharing one manager depends on the scope, not on this method.
    return providesApiManager(module, clientProvider.get(), frcProvider.get());
  }

  public static RepositoriesModule_ProvidesApiManagerFactory create(RepositoriesModule module,
      Provider<OkHttpClient> clientProvider, Provider<RemoteConfigService> frcProvider) {
    // Only stores the references; neither provider is touched here.
    return new RepositoriesModule_ProvidesApiManagerFactory(module, clientProvider, frcProvider);
  }

  public static ApiManager providesApiManager(RepositoriesModule instance, OkHttpClient client,
      RemoteConfigService frc) {
    // Throws a NullPointerException if providesApiManager returns null, so dependents never get a
    // null manager.
    return Preconditions.checkNotNullFromProvides(instance.providesApiManager(client, frc));
  }
}
