/*
 * Dagger factory for GoogleCmp that resolves the log and performance services from their providers
 * at get() time and passes them, with the held AdModule instance, to the module's instance method.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.ads.cmp.GoogleCmp;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AdModule_ProvidesGoogleCmpServiceFactory implements Factory<GoogleCmp> {
  /**
   * Needed because providesGoogleCmpService is an instance method of AdModule; the component
   * supplies this module object.
   */
  private final AdModule module;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  public AdModule_ProvidesGoogleCmpServiceFactory(AdModule module,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.logServiceProvider = logServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public GoogleCmp get() {
    // Providers are queried here rather than in the constructor, so the dependencies are resolved
    // only when get() runs.
    return providesGoogleCmpService(module, logServiceProvider.get(), performanceServiceProvider.get());
  }

  public static AdModule_ProvidesGoogleCmpServiceFactory create(AdModule module,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new AdModule_ProvidesGoogleCmpServiceFactory(module, logServiceProvider, performanceServiceProvider);
  }

  public static GoogleCmp providesGoogleCmpService(AdModule instance,
      ActivityLogService logService, AppPerformanceService performanceService) {
    // The null check turns a null return from the module into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGoogleCmpService(logService, performanceService));
  }
}
