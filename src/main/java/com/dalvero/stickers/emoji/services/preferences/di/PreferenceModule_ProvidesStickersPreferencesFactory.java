/*
 * Factory for StickersPreferences. get() takes a Context from contextProvider and asks
 * PreferenceModule for a new StickersPreferencesImpl on every call; the factory keeps no instance
 * itself. create() builds the factory, and the static providesStickersPreferences runs the
 * provision directly.
 */
package com.dalvero.stickers.emoji.services.preferences.di;

import android.content.Context;

import com.dalvero.stickers.emoji.services.preferences.StickersPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PreferenceModule_ProvidesStickersPreferencesFactory implements Factory<StickersPreferences> {
  private final PreferenceModule module;

  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvidesStickersPreferencesFactory(PreferenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StickersPreferences get() {
    // The Context is fetched again on each get(), so this factory never hands back the same object
    // twice.
    return providesStickersPreferences(module, contextProvider.get());
  }

  public static PreferenceModule_ProvidesStickersPreferencesFactory create(PreferenceModule module,
      Provider<Context> contextProvider) {
    return new PreferenceModule_ProvidesStickersPreferencesFactory(module, contextProvider);
  }

  public static StickersPreferences providesStickersPreferences(PreferenceModule instance,
      Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null
    // StickersPreferences never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.providesStickersPreferences(context));
  }
}
