/*
 * Supplies ApiCategoryChildrenRepository to the Dagger graph. Each get() pulls the ApiManager and
 * AppPerformanceService from their providers and forwards them to
 * providesApiCategoryChildrenRepository on the stored module instance.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.managers.ApiManager;
import com.dalvero.stickers.emoji.net.api.repository.categorychildren.ApiCategoryChildrenRepository;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This factory holds no state beyond the module and the two providers, all set once in the
 * constructor and never reassigned.
 */
public final class RepositoriesModule_ProvidesApiCategoryChildrenRepositoryFactory implements Factory<ApiCategoryChildrenRepository> {
  private final RepositoriesModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  public RepositoriesModule_ProvidesApiCategoryChildrenRepositoryFactory(
      RepositoriesModule module, Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public ApiCategoryChildrenRepository get() {
    // The manager is requested before the performance service. Both are fetched again on every
    // call, and a new repository results unless the module or its scope reuses one.
    return providesApiCategoryChildrenRepository(module, apiManagerProvider.get(), performanceServiceProvider.get());
  }

  public static RepositoriesModule_ProvidesApiCategoryChildrenRepositoryFactory create(
      RepositoriesModule module, Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    // create and the constructor do the same thing, storing the references without calling any
    // provider.
    return new RepositoriesModule_ProvidesApiCategoryChildrenRepositoryFactory(module, apiManagerProvider, performanceServiceProvider);
  }

  public static ApiCategoryChildrenRepository providesApiCategoryChildrenRepository(
      RepositoriesModule instance, ApiManager apiManager,
      AppPerformanceService performanceService) {
    // This helper lets code with ready instances build the repository without providers. It throws
    // a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providesApiCategoryChildrenRepository(apiManager, performanceService));
  }
}
