/*
 * Factory for UserPropertyPref. get() takes a Context from contextProvider and has
 * PreferenceModule build a new UserPropertyPrefImpl on each call; nothing is cached here. create()
 * makes the factory, and the static providesUserPropertyPreferences performs the provision without
 * one.
 */
package com.dalvero.stickers.emoji.services.preferences.di;

import android.content.Context;

import com.dalvero.stickers.emoji.services.preferences.UserPropertyPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PreferenceModule_ProvidesUserPropertyPreferencesFactory implements Factory<UserPropertyPref> {
  private final PreferenceModule module;

  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvidesUserPropertyPreferencesFactory(PreferenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPropertyPref get() {
    // Each call pulls the Context and builds a fresh object, so any reuse has to come from outside
    // this class.
    return providesUserPropertyPreferences(module, contextProvider.get());
  }

  public static PreferenceModule_ProvidesUserPropertyPreferencesFactory create(
      PreferenceModule module, Provider<Context> contextProvider) {
    return new PreferenceModule_ProvidesUserPropertyPreferencesFactory(module, contextProvider);
  }

  public static UserPropertyPref providesUserPropertyPreferences(PreferenceModule instance,
      Context context) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing null
    // on to the injector.
    return Preconditions.checkNotNullFromProvides(instance.providesUserPropertyPreferences(context));
  }
}
