/*
 * Supplies ErrorLogHelper instances to the Dagger graph by taking an ActivityLogService from its
 * provider and passing it to NetworkModule.provideErrorLogHelper.
 */
package com.dalvero.stickers.emoji.services.network.di;

import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.util.network.ErrorLogHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideErrorLogHelperFactory implements Factory<ErrorLogHelper> {
  private final NetworkModule module;

  private final Provider<ActivityLogService> logServiceProvider;

  public NetworkModule_ProvideErrorLogHelperFactory(NetworkModule module,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public ErrorLogHelper get() {
    // The ActivityLogService is fetched on each get call, so the scoping of that provider decides
    // whether the instance is shared.
    return provideErrorLogHelper(module, logServiceProvider.get());
  }

  public static NetworkModule_ProvideErrorLogHelperFactory create(NetworkModule module,
      Provider<ActivityLogService> logServiceProvider) {
    return new NetworkModule_ProvideErrorLogHelperFactory(module, logServiceProvider);
  }

  public static ErrorLogHelper provideErrorLogHelper(NetworkModule instance,
      ActivityLogService logService) {
    // checkNotNullFromProvides throws if the module method returns null, because the binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorLogHelper(logService));
  }
}
