/*
 * Supplies ApiCategoriesRepository to the Dagger graph. It resolves an ApiManager and an
 * AppPerformanceService through their providers on each get() and passes them to the module's
 * providesApiCategoriesRepository.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.managers.ApiManager;
import com.dalvero.stickers.emoji.net.api.repository.categories.ApiCategoriesRepository;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvidesApiCategoriesRepositoryFactory implements Factory<ApiCategoriesRepository> {
  private final RepositoriesModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AppPerformanceService> appPerformanceServiceProvider;

  public RepositoriesModule_ProvidesApiCategoriesRepositoryFactory(RepositoriesModule module,
      Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> appPerformanceServiceProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.appPerformanceServiceProvider = appPerformanceServiceProvider;
  }

  @Override
  public ApiCategoriesRepository get() {
    // No instance is kept here. Every get() asks both providers again and returns whatever the
    // module builds, so any single-instance behaviour has to come from the scope, not from this
    // factory.
    return providesApiCategoriesRepository(module, apiManagerProvider.get(), appPerformanceServiceProvider.get());
  }

  public static RepositoriesModule_ProvidesApiCategoriesRepositoryFactory create(
      RepositoriesModule module, Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> appPerformanceServiceProvider) {
    // The providers are stored unresolved, which allows the factory to be created before its
    // dependencies can be built.
    return new RepositoriesModule_ProvidesApiCategoriesRepositoryFactory(module, apiManagerProvider, appPerformanceServiceProvider);
  }

  public static ApiCategoriesRepository providesApiCategoriesRepository(RepositoriesModule instance,
      ApiManager apiManager, AppPerformanceService appPerformanceService) {
    // A null return from the module method is rejected with a NullPointerException rather than
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.providesApiCategoriesRepository(apiManager, appPerformanceService));
  }
}
