/*
 * Supplies NetworkService instances to the Dagger graph. On each get it pulls a
 * ConnectivityManager, an ErrorLogHelper and an ActivityLogService from their providers and passes
 * them to NetworkModule.providesNetworkService. The static create method and the static provider
 * method let callers build the factory or the service without an instance.
 */
package com.dalvero.stickers.emoji.services.network.di;

import android.net.ConnectivityManager;

import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.util.network.ErrorLogHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvidesNetworkServiceFactory implements Factory<NetworkService> {
  private final NetworkModule module;

  /**
   * The ConnectivityManager comes from outside this module's bindings, because NetworkModule
   * declares no provider for it.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Bound by NetworkModule.provideErrorLogHelper, so the helper it supplies is the
   * application-scoped one.
   */
  private final Provider<ErrorLogHelper> errLogServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  public NetworkModule_ProvidesNetworkServiceFactory(NetworkModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ErrorLogHelper> errLogServiceProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.errLogServiceProvider = errLogServiceProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public NetworkService get() {
    // The three providers are queried on every call, in constructor-argument order, before the
    // module method runs.
    return providesNetworkService(module, connectivityManagerProvider.get(), errLogServiceProvider.get(), logServiceProvider.get());
  }

  public static NetworkModule_ProvidesNetworkServiceFactory create(NetworkModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ErrorLogHelper> errLogServiceProvider,
      Provider<ActivityLogService> logServiceProvider) {
    // A static alternative to the constructor that takes the same four arguments in the same
    // order.
    return new NetworkModule_ProvidesNetworkServiceFactory(module, connectivityManagerProvider, errLogServiceProvider, logServiceProvider);
  }

  public static NetworkService providesNetworkService(NetworkModule instance,
      ConnectivityManager connManager, ErrorLogHelper errLogService, ActivityLogService logService) {
    // Throws if the module method returns null, because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkService(connManager, errLogService, logService));
  }
}
