/*
 * Builds an ApiConfigsRepository for the Dagger graph. It takes an ApiManager, an
 * AppPerformanceService and an ActivityLogService from their providers and passes them to
 * RepositoriesModule.apiConfigsRepository. The providers are only stored at construction and are
 * read when get() runs.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.managers.ApiManager;
import com.dalvero.stickers.emoji.net.api.repository.configs.ApiConfigsRepository;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ApiConfigsRepositoryFactory implements Factory<ApiConfigsRepository> {
  private final RepositoriesModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<ActivityLogService> activityLogServiceProvider;

  public RepositoriesModule_ApiConfigsRepositoryFactory(RepositoriesModule module,
      Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<ActivityLogService> activityLogServiceProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.activityLogServiceProvider = activityLogServiceProvider;
  }

  @Override
  public ApiConfigsRepository get() {
    // get() caches nothing itself. Each call asks all three providers again, left to right in
    // argument order, and runs the module method for a fresh result.
    return apiConfigsRepository(module, apiManagerProvider.get(), performanceServiceProvider.get(), activityLogServiceProvider.get());
  }

  public static RepositoriesModule_ApiConfigsRepositoryFactory create(RepositoriesModule module,
      Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<ActivityLogService> activityLogServiceProvider) {
    // create stores the module and providers as given, and nothing is resolved until get() is
    // called. A null provider fails only at that point.
    return new RepositoriesModule_ApiConfigsRepositoryFactory(module, apiManagerProvider, performanceServiceProvider, activityLogServiceProvider);
  }

  public static ApiConfigsRepository apiConfigsRepository(RepositoriesModule instance,
      ApiManager apiManager, AppPerformanceService performanceService,
      ActivityLogService activityLogService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository is never handed to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.apiConfigsRepository(apiManager, performanceService, activityLogService));
  }
}
