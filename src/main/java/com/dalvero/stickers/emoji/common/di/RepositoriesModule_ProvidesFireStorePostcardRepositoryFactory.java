/*
 * Dagger factory for the single-postcard repository: it holds the module with providers for
 * FirebaseFirestore, AppPerformanceService and ActivityLogService, and get() resolves all three
 * and builds the repository through the module. The database comes first here, matching the module
 * method's parameter list.
 */
package com.dalvero.stickers.emoji.common.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.dalvero.stickers.emoji.net.api.repository.postcard.FireStorePostcardRepository;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds FireStorePostcardRepository through RepositoriesModule.providesFireStorePostcardRepository; each get() returns a new repository.
 */
public final class RepositoriesModule_ProvidesFireStorePostcardRepositoryFactory implements Factory<FireStorePostcardRepository> {
  /**
   * Module instance that owns providesFireStorePostcardRepository; this class only forwards to it.
   */
  private final RepositoriesModule module;

  private final Provider<FirebaseFirestore> dbProvider;

  private final Provider<AppPerformanceService> appPerformanceServiceProvider;

  private final Provider<ActivityLogService> activityLogServiceProvider;

  public RepositoriesModule_ProvidesFireStorePostcardRepositoryFactory(RepositoriesModule module,
      Provider<FirebaseFirestore> dbProvider,
      Provider<AppPerformanceService> appPerformanceServiceProvider,
      Provider<ActivityLogService> activityLogServiceProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.appPerformanceServiceProvider = appPerformanceServiceProvider;
    this.activityLogServiceProvider = activityLogServiceProvider;
  }

  @Override
  public FireStorePostcardRepository get() {
    // Each get() queries every provider again; whether the same service instances come back
    // depends on how those providers are scoped.
    return providesFireStorePostcardRepository(module, dbProvider.get(), appPerformanceServiceProvider.get(), activityLogServiceProvider.get());
  }

  public static RepositoriesModule_ProvidesFireStorePostcardRepositoryFactory create(RepositoriesModule module,
      Provider<FirebaseFirestore> dbProvider,
      Provider<AppPerformanceService> appPerformanceServiceProvider,
      Provider<ActivityLogService> activityLogServiceProvider) {
    // Static form of the constructor; arguments keep the db-first order.
    return new RepositoriesModule_ProvidesFireStorePostcardRepositoryFactory(module, dbProvider, appPerformanceServiceProvider, activityLogServiceProvider);
  }

  public static FireStorePostcardRepository providesFireStorePostcardRepository(RepositoriesModule instance,
      FirebaseFirestore db,
      AppPerformanceService appPerformanceService,
      ActivityLogService activityLogService) {
    // Throws NullPointerException when the module returns null, so callers can rely on a non-null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.providesFireStorePostcardRepository(db, appPerformanceService, activityLogService));
  }
}
