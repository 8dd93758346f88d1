/*
 * Supplies the singular ApiPostcardRepository, not the plural Postcards one, to the Dagger graph.
 * It fetches an ApiManager and an AppPerformanceService from their providers on each get() and
 * calls the module's providesApiPostcardRepository.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.managers.ApiManager;
import com.dalvero.stickers.emoji.net.api.repository.postcard.ApiPostcardRepository;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvidesApiPostcardRepositoryFactory implements Factory<ApiPostcardRepository> {
  private final RepositoriesModule module;

  /**
   * The dependencies are held as providers rather than instances, so they are resolved only when a
   * repository is actually requested.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AppPerformanceService> appPerformanceServiceProvider;

  public RepositoriesModule_ProvidesApiPostcardRepositoryFactory(RepositoriesModule module,
      Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> appPerformanceServiceProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.appPerformanceServiceProvider = appPerformanceServiceProvider;
  }

  @Override
  public ApiPostcardRepository get() {
    // No result is stored: two get() calls run the module method twice, with values freshly
    // fetched from both providers.
    return providesApiPostcardRepository(module, apiManagerProvider.get(), appPerformanceServiceProvider.get());
  }

  public static RepositoriesModule_ProvidesApiPostcardRepositoryFactory create(
      RepositoriesModule module, Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> appPerformanceServiceProvider) {
    // create builds the factory from the given module and providers without resolving anything.
    return new RepositoriesModule_ProvidesApiPostcardRepositoryFactory(module, apiManagerProvider, appPerformanceServiceProvider);
  }

  public static ApiPostcardRepository providesApiPostcardRepository(RepositoriesModule instance,
      ApiManager apiManager, AppPerformanceService appPerformanceService) {
    // The module's result passes through the not-null check, which throws a NullPointerException
    // on null.
    return Preconditions.checkNotNullFromProvides(instance.providesApiPostcardRepository(apiManager, appPerformanceService));
  }
}
