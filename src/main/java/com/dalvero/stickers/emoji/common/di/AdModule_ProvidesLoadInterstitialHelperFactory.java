/*
 * Dagger factory for LoadInterstitialHelper: it keeps the AdModule instance and providers for the
 * Context, remote config service and sticker preferences, and on each get() resolves all three and
 * has the module build a LoadInterstitialHelperImpl.
 */
package com.dalvero.stickers.emoji.common.di;

import android.content.Context;

import com.dalvero.stickers.emoji.services.ads.interstitial.helpers.LoadInterstitialHelper;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.preferences.StickersPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AdModule_ProvidesLoadInterstitialHelperFactory implements Factory<LoadInterstitialHelper> {
  private final AdModule module;

  /**
   * Yields the Context that AppModule binds to the PostcardApp instance passed to the component
   * builder.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<StickersPreferences> stickersPreferencesProvider;

  public AdModule_ProvidesLoadInterstitialHelperFactory(AdModule module,
      Provider<Context> contextProvider, Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<StickersPreferences> stickersPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.stickersPreferencesProvider = stickersPreferencesProvider;
  }

  @Override
  public LoadInterstitialHelper get() {
    // No caching happens here; application-scoped reuse is applied by the component around this
    // factory.
    return providesLoadInterstitialHelper(module, contextProvider.get(), remoteConfigServiceProvider.get(), stickersPreferencesProvider.get());
  }

  public static AdModule_ProvidesLoadInterstitialHelperFactory create(AdModule module,
      Provider<Context> contextProvider, Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<StickersPreferences> stickersPreferencesProvider) {
    return new AdModule_ProvidesLoadInterstitialHelperFactory(module, contextProvider, remoteConfigServiceProvider, stickersPreferencesProvider);
  }

  public static LoadInterstitialHelper providesLoadInterstitialHelper(AdModule instance,
      Context context, RemoteConfigService remoteConfigService,
      StickersPreferences stickersPreferences) {
    // A null helper from the module triggers a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesLoadInterstitialHelper(context,remoteConfigService,stickersPreferences));
  }
}
