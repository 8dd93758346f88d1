/*
 * Builds the postcards repository for Dagger from four dependencies, AppPerformanceService,
 * RemoteConfigService, ActivityLogService and FirebaseFirestore, held as providers until get()
 * runs. get() resolves them and forwards to the module through the static helper, which also
 * serves callers that already hold instances. Of the repository factories here, this is the only
 * one that takes the database last.
 */
package com.dalvero.stickers.emoji.common.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.dalvero.stickers.emoji.net.api.repository.postcards.FireStorePostcardsRepository;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds FireStorePostcardsRepository through RepositoriesModule.providesFireStorePostcardsRepository; each get() returns a new repository.
 */
public final class RepositoriesModule_ProvidesFireStorePostcardsRepositoryFactory implements Factory<FireStorePostcardsRepository> {
  /**
   * Module whose providesFireStorePostcardsRepository performs the construction; kept for reuse
   * across get() calls.
   */
  private final RepositoriesModule module;

  private final Provider<AppPerformanceService> appPerformanceServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ActivityLogService> activityLogServiceProvider;

  /**
   * Firestore provider placed last, matching the module method's final parameter.
   */
  private final Provider<FirebaseFirestore> dbProvider;

  public RepositoriesModule_ProvidesFireStorePostcardsRepositoryFactory(RepositoriesModule module,
      Provider<AppPerformanceService> appPerformanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> activityLogServiceProvider,
      Provider<FirebaseFirestore> dbProvider) {
    this.module = module;
    this.appPerformanceServiceProvider = appPerformanceServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.activityLogServiceProvider = activityLogServiceProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public FireStorePostcardsRepository get() {
    // Providers are read in the module method's order; since all four parameter types differ, a
    // mismatched order would fail to compile.
    return providesFireStorePostcardsRepository(module, appPerformanceServiceProvider.get(), frcServiceProvider.get(), activityLogServiceProvider.get(), dbProvider.get());
  }

  public static RepositoriesModule_ProvidesFireStorePostcardsRepositoryFactory create(RepositoriesModule module,
      Provider<AppPerformanceService> appPerformanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> activityLogServiceProvider,
      Provider<FirebaseFirestore> dbProvider) {
    // Static equivalent of the constructor with the same parameter order.
    return new RepositoriesModule_ProvidesFireStorePostcardsRepositoryFactory(module, appPerformanceServiceProvider, frcServiceProvider, activityLogServiceProvider, dbProvider);
  }

  public static FireStorePostcardsRepository providesFireStorePostcardsRepository(RepositoriesModule instance,
      AppPerformanceService appPerformanceService,
      RemoteConfigService frcService,
      ActivityLogService activityLogService,
      FirebaseFirestore db) {
    // A null from the module method raises NullPointerException rather than handing Dagger a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.providesFireStorePostcardsRepository(appPerformanceService, frcService, activityLogService, db));
  }
}
