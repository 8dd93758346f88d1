/*
 * Supplies the category-children repository to Dagger: the module and three providers are stored
 * at construction, and get() resolves an AppPerformanceService, a FirebaseFirestore and an
 * ActivityLogService before passing them to the module through the static helper. Unlike the
 * categories factory, no RemoteConfigService is taken.
 */
package com.dalvero.stickers.emoji.common.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.dalvero.stickers.emoji.net.api.repository.categorychildren.FireStoreCategoryChildrenRepository;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds FireStoreCategoryChildrenRepository through RepositoriesModule.providesFireStoreCategoryChildrenRepository; each get() returns a new repository.
 */
public final class RepositoriesModule_ProvidesFireStoreCategoryChildrenRepositoryFactory implements Factory<FireStoreCategoryChildrenRepository> {
  /**
   * Module whose provides method builds the repository; held so every get() reuses the same module
   * object.
   */
  private final RepositoriesModule module;

  private final Provider<AppPerformanceService> appPerformanceServiceProvider;

  /**
   * Firestore provider; get() asks it on every call rather than caching a database instance here.
   */
  private final Provider<FirebaseFirestore> dbProvider;

  private final Provider<ActivityLogService> activityLogServiceProvider;

  public RepositoriesModule_ProvidesFireStoreCategoryChildrenRepositoryFactory(RepositoriesModule module,
      Provider<AppPerformanceService> appPerformanceServiceProvider,
      Provider<FirebaseFirestore> dbProvider,
      Provider<ActivityLogService> activityLogServiceProvider) {
    this.module = module;
    this.appPerformanceServiceProvider = appPerformanceServiceProvider;
    this.dbProvider = dbProvider;
    this.activityLogServiceProvider = activityLogServiceProvider;
  }

  @Override
  public FireStoreCategoryChildrenRepository get() {
    // Dependencies are fetched in the order the module method declares them: performance service,
    // database, activity log.
    return providesFireStoreCategoryChildrenRepository(module, appPerformanceServiceProvider.get(), dbProvider.get(), activityLogServiceProvider.get());
  }

  public static RepositoriesModule_ProvidesFireStoreCategoryChildrenRepositoryFactory create(RepositoriesModule module,
      Provider<AppPerformanceService> appPerformanceServiceProvider,
      Provider<FirebaseFirestore> dbProvider,
      Provider<ActivityLogService> activityLogServiceProvider) {
    // Static equivalent of the constructor with identical argument order.
    return new RepositoriesModule_ProvidesFireStoreCategoryChildrenRepositoryFactory(module, appPerformanceServiceProvider, dbProvider, activityLogServiceProvider);
  }

  public static FireStoreCategoryChildrenRepository providesFireStoreCategoryChildrenRepository(RepositoriesModule instance,
      AppPerformanceService appPerformanceService,
      FirebaseFirestore db,
      ActivityLogService activityLogService) {
    // A null from the module method ends in NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesFireStoreCategoryChildrenRepository(appPerformanceService, db, activityLogService));
  }
}
