/*
 * Builds a FireStoreConfigsRepository for the Dagger graph from four providers: remote config,
 * performance, Firestore and activity log. They are handed to
 * RepositoriesModule.fireStoreConfigsRepository. The order of the fields, of get() and of the
 * static helper follows the module method's parameter list, not the repository constructor, which
 * the module reorders itself.
 */
package com.dalvero.stickers.emoji.common.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.dalvero.stickers.emoji.net.api.repository.configs.FireStoreConfigsRepository;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The fields keep the module instance and one provider per parameter of the module method, in that
 * method's parameter order.
 */
public final class RepositoriesModule_FireStoreConfigsRepositoryFactory implements Factory<FireStoreConfigsRepository> {
  private final RepositoriesModule module;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<AppPerformanceService> appPerformanceServiceProvider;

  private final Provider<FirebaseFirestore> dbProvider;

  private final Provider<ActivityLogService> activityLogServiceProvider;

  public RepositoriesModule_FireStoreConfigsRepositoryFactory(RepositoriesModule module,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPerformanceService> appPerformanceServiceProvider,
      Provider<FirebaseFirestore> dbProvider,
      Provider<ActivityLogService> activityLogServiceProvider) {
    this.module = module;
    this.frcServiceProvider = frcServiceProvider;
    this.appPerformanceServiceProvider = appPerformanceServiceProvider;
    this.dbProvider = dbProvider;
    this.activityLogServiceProvider = activityLogServiceProvider;
  }

  @Override
  public FireStoreConfigsRepository get() {
    // Each call resolves all four providers anew and builds a new repository; this class reuses no
    // result between calls. Java evaluates the arguments left to right, so remote config is
    // requested first and the activity log last.
    return fireStoreConfigsRepository(module, frcServiceProvider.get(), appPerformanceServiceProvider.get(), dbProvider.get(), activityLogServiceProvider.get());
  }

  public static RepositoriesModule_FireStoreConfigsRepositoryFactory create(
      RepositoriesModule module, Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPerformanceService> appPerformanceServiceProvider,
      Provider<FirebaseFirestore> dbProvider,
      Provider<ActivityLogService> activityLogServiceProvider) {
    // create only wraps its arguments in a new factory, with no checks and no resolution.
    return new RepositoriesModule_FireStoreConfigsRepositoryFactory(module, frcServiceProvider, appPerformanceServiceProvider, dbProvider, activityLogServiceProvider);
  }

  public static FireStoreConfigsRepository fireStoreConfigsRepository(RepositoriesModule instance,
      RemoteConfigService frcService, AppPerformanceService appPerformanceService,
      FirebaseFirestore db, ActivityLogService activityLogService) {
    // Callers that already hold the four objects can use this static helper directly, bypassing
    // the providers. The null check turns a null return from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.fireStoreConfigsRepository(frcService, appPerformanceService, db, activityLogService));
  }
}
