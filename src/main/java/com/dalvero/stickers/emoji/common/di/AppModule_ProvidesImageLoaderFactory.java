/*
 * Dagger factory for ImageLoader: it holds providers for the Context, log service and performance
 * service and, since the binding is unscoped, each get() resolves them and builds a separate
 * ImageLoader through AppModule's static method.
 */
package com.dalvero.stickers.emoji.common.di;

import android.content.Context;

import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;
import com.dalvero.stickers.emoji.util.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesImageLoaderFactory implements Factory<ImageLoader> {
  /**
   * Named after the module parameter mContext; it supplies the Context bound to the PostcardApp
   * instance.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  public AppModule_ProvidesImageLoaderFactory(Provider<Context> mContextProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.mContextProvider = mContextProvider;
    this.logServiceProvider = logServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public ImageLoader get() {
    // Arguments are resolved left to right, so the Context is obtained before the two services.
    return providesImageLoader(mContextProvider.get(), logServiceProvider.get(), performanceServiceProvider.get());
  }

  public static AppModule_ProvidesImageLoaderFactory create(Provider<Context> mContextProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new AppModule_ProvidesImageLoaderFactory(mContextProvider, logServiceProvider, performanceServiceProvider);
  }

  public static ImageLoader providesImageLoader(Context mContext, ActivityLogService logService,
      AppPerformanceService performanceService) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.providesImageLoader(mContext, logService, performanceService));
  }
}
