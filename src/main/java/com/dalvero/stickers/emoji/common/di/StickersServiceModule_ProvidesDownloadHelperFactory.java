/*
 * Supplies DownloadHelper instances to the Dagger graph by delegating to StickersServiceModule.
 * Each get() call pulls a Context, an ActivityLogService and an InterstitialAdService from the
 * three providers and passes them to the module's provides method. The static
 * providesDownloadHelper lets the same construction run without a factory instance.
 */
package com.dalvero.stickers.emoji.common.di;

import android.content.Context;

import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.ads.interstitial.InterstitialAdService;
import com.dalvero.stickers.emoji.services.stickers.helpers.DownloadHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StickersServiceModule_ProvidesDownloadHelperFactory implements Factory<DownloadHelper> {
  private final StickersServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<InterstitialAdService> interstitialAdServiceProvider;

  public StickersServiceModule_ProvidesDownloadHelperFactory(StickersServiceModule module,
      Provider<Context> contextProvider, Provider<ActivityLogService> logServiceProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.logServiceProvider = logServiceProvider;
    this.interstitialAdServiceProvider = interstitialAdServiceProvider;
  }

  @Override
  public DownloadHelper get() {
    // The providers are read on every call and this class keeps no result, so any sharing of
    // instances comes from the providers or the component.
    return providesDownloadHelper(module, contextProvider.get(), logServiceProvider.get(), interstitialAdServiceProvider.get());
  }

  public static StickersServiceModule_ProvidesDownloadHelperFactory create(StickersServiceModule module,
      Provider<Context> contextProvider, Provider<ActivityLogService> logServiceProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider) {
    return new StickersServiceModule_ProvidesDownloadHelperFactory(module, contextProvider, logServiceProvider, interstitialAdServiceProvider);
  }

  public static DownloadHelper providesDownloadHelper(StickersServiceModule instance,
      Context context, ActivityLogService logService,
      InterstitialAdService interstitialAdService) {
    // checkNotNullFromProvides throws if the module method returns null, so a null DownloadHelper
    // never reaches the code that asked for one.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadHelper(context, logService, interstitialAdService));
  }
}
