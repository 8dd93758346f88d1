/*
 * Dagger factory for InterstitialAdService, whose inputs include other AdModule bindings: the
 * helper providers supply the LoadInterstitialHelper and ShowInterstitialHelper that AdModule also
 * declares. get() resolves the logger and both helpers, then calls the module instance to wire
 * them together into one service.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.ads.interstitial.InterstitialAdService;
import com.dalvero.stickers.emoji.services.ads.interstitial.helpers.LoadInterstitialHelper;
import com.dalvero.stickers.emoji.services.ads.interstitial.helpers.ShowInterstitialHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AdModule_ProvidesInterstitialAdServiceFactory implements Factory<InterstitialAdService> {
  private final AdModule module;

  private final Provider<ActivityLogService> logServiceProvider;

  /**
   * Supplies the helper bound by providesLoadInterstitialHelper; because that binding is
   * application-scoped, repeated get() calls yield one shared loader.
   */
  private final Provider<LoadInterstitialHelper> loadInterstitialHelperProvider;

  private final Provider<ShowInterstitialHelper> showInterstitialHelperProvider;

  public AdModule_ProvidesInterstitialAdServiceFactory(AdModule module,
      Provider<ActivityLogService> logServiceProvider,
      Provider<LoadInterstitialHelper> loadInterstitialHelperProvider,
      Provider<ShowInterstitialHelper> showInterstitialHelperProvider) {
    this.module = module;
    this.logServiceProvider = logServiceProvider;
    this.loadInterstitialHelperProvider = loadInterstitialHelperProvider;
    this.showInterstitialHelperProvider = showInterstitialHelperProvider;
  }

  @Override
  public InterstitialAdService get() {
    // The three get() calls run in argument order (log, load helper, show helper), which decides
    // the order in which any not-yet-created dependencies are built.
    return providesInterstitialAdService(module, logServiceProvider.get(), loadInterstitialHelperProvider.get(), showInterstitialHelperProvider.get());
  }

  public static AdModule_ProvidesInterstitialAdServiceFactory create(AdModule module,
      Provider<ActivityLogService> logServiceProvider,
      Provider<LoadInterstitialHelper> loadInterstitialHelperProvider,
      Provider<ShowInterstitialHelper> showInterstitialHelperProvider) {
    return new AdModule_ProvidesInterstitialAdServiceFactory(module, logServiceProvider, loadInterstitialHelperProvider, showInterstitialHelperProvider);
  }

  public static InterstitialAdService providesInterstitialAdService(AdModule instance,
      ActivityLogService logService, LoadInterstitialHelper loadInterstitialHelper, ShowInterstitialHelper showInterstitialHelper) {
    // Rejects a null service from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesInterstitialAdService(logService,loadInterstitialHelper,showInterstitialHelper));
  }
}
