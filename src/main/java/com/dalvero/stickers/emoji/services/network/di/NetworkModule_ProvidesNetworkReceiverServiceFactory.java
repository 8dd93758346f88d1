/*
 * Supplies NetworkReceiverService instances to the Dagger graph by taking a NetworkService from
 * its provider and handing it to NetworkModule.providesNetworkReceiverService.
 */
package com.dalvero.stickers.emoji.services.network.di;

import com.dalvero.stickers.emoji.services.network.NetworkReceiverService;
import com.dalvero.stickers.emoji.services.network.NetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvidesNetworkReceiverServiceFactory implements Factory<NetworkReceiverService> {
  private final NetworkModule module;

  private final Provider<NetworkService> networkServiceProvider;

  public NetworkModule_ProvidesNetworkReceiverServiceFactory(NetworkModule module,
      Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public NetworkReceiverService get() {
    // The NetworkService is requested on every get call; whether the same instance comes back
    // depends on the scoping of that provider.
    return providesNetworkReceiverService(module, networkServiceProvider.get());
  }

  public static NetworkModule_ProvidesNetworkReceiverServiceFactory create(NetworkModule module,
      Provider<NetworkService> networkServiceProvider) {
    // A static alternative to the constructor that takes the same module and provider.
    return new NetworkModule_ProvidesNetworkReceiverServiceFactory(module, networkServiceProvider);
  }

  public static NetworkReceiverService providesNetworkReceiverService(NetworkModule instance,
      NetworkService networkService) {
    // Throws if the module method returns null, because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkReceiverService(networkService));
  }
}
