/*
 * Dagger factory for ShowInterstitialHelper: with no dependencies, get() just calls the held
 * AdModule instance, which builds a new ShowInterstitialHelperImpl each time.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.services.ads.interstitial.helpers.ShowInterstitialHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdModule_ProvidesShowInterstitialHelperFactory implements Factory<ShowInterstitialHelper> {
  private final AdModule module;

  public AdModule_ProvidesShowInterstitialHelperFactory(AdModule module) {
    this.module = module;
  }

  @Override
  public ShowInterstitialHelper get() {
    return providesShowInterstitialHelper(module);
  }

  public static AdModule_ProvidesShowInterstitialHelperFactory create(AdModule module) {
    return new AdModule_ProvidesShowInterstitialHelperFactory(module);
  }

  public static ShowInterstitialHelper providesShowInterstitialHelper(AdModule instance) {
    // The null check fails fast with NullPointerException if the module ever returns null, rather
    // than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providesShowInterstitialHelper());
  }
}
