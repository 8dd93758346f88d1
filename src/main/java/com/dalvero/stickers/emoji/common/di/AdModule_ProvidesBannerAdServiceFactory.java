/*
 * Dagger factory for BannerAdService: it holds the AdModule instance, because the provider method
 * is not static, plus providers for the log and remote config services, and on get() resolves both
 * and calls the module.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.ads.banner.BannerAdService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AdModule_ProvidesBannerAdServiceFactory implements Factory<BannerAdService> {
  private final AdModule module;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public AdModule_ProvidesBannerAdServiceFactory(AdModule module,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.logServiceProvider = logServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public BannerAdService get() {
    // Builds a new service on each call; the single instance promised by ApplicationScope comes
    // from the component caching this factory, not from the factory itself.
    return providesBannerAdService(module, logServiceProvider.get(), frcServiceProvider.get());
  }

  public static AdModule_ProvidesBannerAdServiceFactory create(AdModule module,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new AdModule_ProvidesBannerAdServiceFactory(module, logServiceProvider, frcServiceProvider);
  }

  public static BannerAdService providesBannerAdService(AdModule instance,
      ActivityLogService logService, RemoteConfigService frcService) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesBannerAdService(logService, frcService));
  }
}
