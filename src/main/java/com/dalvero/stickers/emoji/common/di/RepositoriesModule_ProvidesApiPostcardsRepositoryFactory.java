/*
 * Supplies ApiPostcardsRepository to the Dagger graph from four providers: ApiManager, Context,
 * AppPerformanceService and ActivityLogService. They are read in the module method's parameter
 * order, with the manager before the context. The module then swaps them to put the context first
 * for the repository constructor, so a change to that constructor's order is handled in the
 * module, not here.
 */
package com.dalvero.stickers.emoji.common.di;

import android.content.Context;

import com.dalvero.stickers.emoji.managers.ApiManager;
import com.dalvero.stickers.emoji.net.api.repository.postcards.ApiPostcardsRepository;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvidesApiPostcardsRepositoryFactory implements Factory<ApiPostcardsRepository> {
  private final RepositoriesModule module;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * The Context comes from the graph by type like any other dependency. This factory does not
   * choose which Context is bound.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<ActivityLogService> activityLogServiceProvider;

  public RepositoriesModule_ProvidesApiPostcardsRepositoryFactory(RepositoriesModule module,
      Provider<ApiManager> apiManagerProvider, Provider<Context> contextProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<ActivityLogService> activityLogServiceProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.contextProvider = contextProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.activityLogServiceProvider = activityLogServiceProvider;
  }

  @Override
  public ApiPostcardsRepository get() {
    // All four providers are queried on every call, left to right, and the module builds a new
    // repository from them; this class keeps nothing between calls.
    return providesApiPostcardsRepository(module, apiManagerProvider.get(), contextProvider.get(), performanceServiceProvider.get(), activityLogServiceProvider.get());
  }

  public static RepositoriesModule_ProvidesApiPostcardsRepositoryFactory create(
      RepositoriesModule module, Provider<ApiManager> apiManagerProvider,
      Provider<Context> contextProvider, Provider<AppPerformanceService> performanceServiceProvider,
      Provider<ActivityLogService> activityLogServiceProvider) {
    // create is equivalent to the constructor; it stores the five references and resolves none of
    // them.
    return new RepositoriesModule_ProvidesApiPostcardsRepositoryFactory(module, apiManagerProvider, contextProvider, performanceServiceProvider, activityLogServiceProvider);
  }

  public static ApiPostcardsRepository providesApiPostcardsRepository(RepositoriesModule instance,
      ApiManager apiManager, Context context, AppPerformanceService performanceService,
      ActivityLogService activityLogService) {
    // The helper's parameter order matches providesApiPostcardsRepository exactly. A null result
    // is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesApiPostcardsRepository(apiManager, context, performanceService, activityLogService));
  }
}
