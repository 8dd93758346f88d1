/*
 * Supplies the SharedPreferences built by StorageModule. get() asks the Context provider for a
 * Context and forwards it to the module, and the static method allows direct calls. The factory
 * caches nothing, so the ApplicationScope sharing is applied outside this class.
 */
package com.dalvero.stickers.emoji.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StorageModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final StorageModule module;

  private final Provider<Context> ctxProvider;

  public StorageModule_ProvidesSharedPreferencesFactory(StorageModule module,
      Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module, ctxProvider.get());
  }

  public static StorageModule_ProvidesSharedPreferencesFactory create(StorageModule module,
      Provider<Context> ctxProvider) {
    return new StorageModule_ProvidesSharedPreferencesFactory(module, ctxProvider);
  }

  public static SharedPreferences providesSharedPreferences(StorageModule instance, Context ctx) {
    // A null return from the module is turned into an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences(ctx));
  }
}
