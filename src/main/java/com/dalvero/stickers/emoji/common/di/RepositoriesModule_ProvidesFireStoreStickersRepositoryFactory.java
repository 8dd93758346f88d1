/*
 * Provides the stickers repository to Dagger: FirebaseFirestore, AppPerformanceService and
 * ActivityLogService providers are stored with the module, and get() resolves them in that order
 * and asks the module to build the repository. The static helper enforces a non-null result, so
 * the same rule applies whether a caller goes through get() or calls the helper directly.
 */
package com.dalvero.stickers.emoji.common.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.dalvero.stickers.emoji.net.api.repository.stickers.FireStoreStickersRepository;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds FireStoreStickersRepository through RepositoriesModule.providesFireStoreStickersRepository; each get() returns a new repository.
 */
public final class RepositoriesModule_ProvidesFireStoreStickersRepositoryFactory implements Factory<FireStoreStickersRepository> {
  /**
   * Holds the module that constructs the repository; this class adds only wiring and the null
   * check.
   */
  private final RepositoriesModule module;

  private final Provider<FirebaseFirestore> dbProvider;

  private final Provider<AppPerformanceService> appPerformanceServiceProvider;

  private final Provider<ActivityLogService> activityLogServiceProvider;

  public RepositoriesModule_ProvidesFireStoreStickersRepositoryFactory(RepositoriesModule module,
      Provider<FirebaseFirestore> dbProvider,
      Provider<AppPerformanceService> appPerformanceServiceProvider,
      Provider<ActivityLogService> activityLogServiceProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.appPerformanceServiceProvider = appPerformanceServiceProvider;
    this.activityLogServiceProvider = activityLogServiceProvider;
  }

  @Override
  public FireStoreStickersRepository get() {
    // Every get() asks all three providers again; reuse of the services depends on their own
    // scopes.
    return providesFireStoreStickersRepository(module, dbProvider.get(), appPerformanceServiceProvider.get(), activityLogServiceProvider.get());
  }

  public static RepositoriesModule_ProvidesFireStoreStickersRepositoryFactory create(RepositoriesModule module,
      Provider<FirebaseFirestore> dbProvider,
      Provider<AppPerformanceService> appPerformanceServiceProvider,
      Provider<ActivityLogService> activityLogServiceProvider) {
    // Static counterpart of the constructor, same argument order.
    return new RepositoriesModule_ProvidesFireStoreStickersRepositoryFactory(module, dbProvider, appPerformanceServiceProvider, activityLogServiceProvider);
  }

  public static FireStoreStickersRepository providesFireStoreStickersRepository(RepositoriesModule instance,
      FirebaseFirestore db,
      AppPerformanceService appPerformanceService,
      ActivityLogService activityLogService) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFireStoreStickersRepository(db, appPerformanceService, activityLogService));
  }
}
