/*
 * Adapts LocalDbModule.providesRoomDatabase to Dagger's Factory interface: get resolves a Context
 * from contextProvider and hands it to the module, which builds the database. get itself stores
 * nothing, so every call builds a fresh database through Room.
 */
package com.dalvero.stickers.emoji.common.di;

import android.content.Context;

import com.dalvero.stickers.emoji.persistence.config.LocalDbConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocalDbModule_ProvidesRoomDatabaseFactory implements Factory<LocalDbConfig> {
  private final LocalDbModule module;

  private final Provider<Context> contextProvider;

  public LocalDbModule_ProvidesRoomDatabaseFactory(LocalDbModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalDbConfig get() {
    // The Context is resolved lazily on each get, not when the factory is created.
    return providesRoomDatabase(module, contextProvider.get());
  }

  public static LocalDbModule_ProvidesRoomDatabaseFactory create(LocalDbModule module,
      Provider<Context> contextProvider) {
    return new LocalDbModule_ProvidesRoomDatabaseFactory(module, contextProvider);
  }

  public static LocalDbConfig providesRoomDatabase(LocalDbModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesRoomDatabase(context));
  }
}
