/*
 * Supplies ApiStickersRepository to the Dagger graph. On each get() it resolves an ApiManager and
 * an AppPerformanceService through their providers and builds the repository via
 * RepositoriesModule.providesApiStickersRepository.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.managers.ApiManager;
import com.dalvero.stickers.emoji.net.api.repository.stickers.ApiStickersRepository;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvidesApiStickersRepositoryFactory implements Factory<ApiStickersRepository> {
  private final RepositoriesModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  public RepositoriesModule_ProvidesApiStickersRepositoryFactory(RepositoriesModule module,
      Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public ApiStickersRepository get() {
    // Both providers are asked again on each call, manager first, and the module's result is
    // returned without being cached.
    return providesApiStickersRepository(module, apiManagerProvider.get(), performanceServiceProvider.get());
  }

  public static RepositoriesModule_ProvidesApiStickersRepositoryFactory create(
      RepositoriesModule module, Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    // Nothing is resolved during creation; the providers are only stored for later get() calls.
    return new RepositoriesModule_ProvidesApiStickersRepositoryFactory(module, apiManagerProvider, performanceServiceProvider);
  }

  public static ApiStickersRepository providesApiStickersRepository(RepositoriesModule instance,
      ApiManager apiManager, AppPerformanceService performanceService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // and otherwise returns the repository unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesApiStickersRepository(apiManager, performanceService));
  }
}
