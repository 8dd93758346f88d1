/*
 * Dagger factory for the categories repository: it keeps the module and four providers, and each
 * get() draws an AppPerformanceService, RemoteConfigService, FirebaseFirestore and
 * ActivityLogService, then hands them to the module's provides method through the static helper.
 * Callers that already hold ready instances can call the static helper directly, and it rejects a
 * null result either way.
 */
package com.dalvero.stickers.emoji.common.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.dalvero.stickers.emoji.net.api.repository.categories.FireStoreCategoriesRepository;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds FireStoreCategoriesRepository through RepositoriesModule.providesFireStoreCategoriesRepository; each get() returns a new repository.
 */
public final class RepositoriesModule_ProvidesFireStoreCategoriesRepositoryFactory implements Factory<FireStoreCategoriesRepository> {
  /**
   * Module instance whose providesFireStoreCategoriesRepository does the actual construction; the
   * factory adds no logic of its own.
   */
  private final RepositoriesModule module;

  private final Provider<AppPerformanceService> appPerformanceServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<FirebaseFirestore> dbProvider;

  private final Provider<ActivityLogService> activityLogServiceProvider;

  public RepositoriesModule_ProvidesFireStoreCategoriesRepositoryFactory(RepositoriesModule module,
      Provider<AppPerformanceService> appPerformanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<FirebaseFirestore> dbProvider,
      Provider<ActivityLogService> activityLogServiceProvider) {
    this.module = module;
    this.appPerformanceServiceProvider = appPerformanceServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.dbProvider = dbProvider;
    this.activityLogServiceProvider = activityLogServiceProvider;
  }

  @Override
  public FireStoreCategoriesRepository get() {
    // Providers are read in the module method's parameter order; each get() calls every provider
    // again, and whether a provider returns a shared or a fresh instance depends on its scope.
    return providesFireStoreCategoriesRepository(module, appPerformanceServiceProvider.get(), frcServiceProvider.get(), dbProvider.get(), activityLogServiceProvider.get());
  }

  public static RepositoriesModule_ProvidesFireStoreCategoriesRepositoryFactory create(RepositoriesModule module,
      Provider<AppPerformanceService> appPerformanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<FirebaseFirestore> dbProvider,
      Provider<ActivityLogService> activityLogServiceProvider) {
    // Static equivalent of the constructor, taking the providers in the same order.
    return new RepositoriesModule_ProvidesFireStoreCategoriesRepositoryFactory(module, appPerformanceServiceProvider, frcServiceProvider, dbProvider, activityLogServiceProvider);
  }

  public static FireStoreCategoriesRepository providesFireStoreCategoriesRepository(RepositoriesModule instance,
      AppPerformanceService appPerformanceService,
      RemoteConfigService frcService,
      FirebaseFirestore db,
      ActivityLogService activityLogService) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null repository never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.providesFireStoreCategoriesRepository(appPerformanceService, frcService, db, activityLogService));
  }
}
