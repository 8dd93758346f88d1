/*
 * Wraps LocalDbModule.providesActivityDao as a Dagger Factory: get pulls the database from
 * dbProvider, passes it to the module method and checks that the result is not null. Through
 * create and the static method, a component can either hold this factory or call the module
 * directly.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.persistence.config.LocalDbConfig;
import com.dalvero.stickers.emoji.persistence.repositories.ActivityLogDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocalDbModule_ProvidesActivityDaoFactory implements Factory<ActivityLogDAO> {
  private final LocalDbModule module;

  private final Provider<LocalDbConfig> dbProvider;

  public LocalDbModule_ProvidesActivityDaoFactory(LocalDbModule module,
      Provider<LocalDbConfig> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ActivityLogDAO get() {
    // get keeps no instance, so each call asks dbProvider and the module again.
    return providesActivityDao(module, dbProvider.get());
  }

  public static LocalDbModule_ProvidesActivityDaoFactory create(LocalDbModule module,
      Provider<LocalDbConfig> dbProvider) {
    return new LocalDbModule_ProvidesActivityDaoFactory(module, dbProvider);
  }

  public static ActivityLogDAO providesActivityDao(LocalDbModule instance, LocalDbConfig db) {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null,
    // since the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesActivityDao(db));
  }
}
