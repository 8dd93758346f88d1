/*
 * Wraps the module's service-providing method as a Dagger Factory. It holds the module and one
 * Provider per dependency; each get() pulls current values from all four providers and calls the
 * module method, which builds a new service every time, so reuse comes from scoping applied
 * outside this class. The static providesAppPerformanceService runs the same call and passes its
 * result through checkNotNullFromProvides, which throws NullPointerException if the module method
 * returns null.
 */
package com.dalvero.stickers.emoji.services.performance.di;

import android.content.Context;

import com.dalvero.stickers.emoji.persistence.repositories.ActivityLogDAO;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;
import com.dalvero.stickers.emoji.services.performance.helpers.AppTraceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppPerformanceModule_ProvidesAppPerformanceServiceFactory implements Factory<AppPerformanceService> {
  private final AppPerformanceModule module;

  private final Provider<AppTraceHelper> traceHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityLogDAO> daoProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public AppPerformanceModule_ProvidesAppPerformanceServiceFactory(AppPerformanceModule module,
      Provider<AppTraceHelper> traceHelperProvider, Provider<Context> contextProvider,
      Provider<ActivityLogDAO> daoProvider, Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.traceHelperProvider = traceHelperProvider;
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public AppPerformanceService get() {
    // Arguments are resolved in the order the module method declares them: helper, context, DAO,
    // remote config.
    return providesAppPerformanceService(module, traceHelperProvider.get(), contextProvider.get(), daoProvider.get(), frcServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the module and the same four
   * providers.
   */
  public static AppPerformanceModule_ProvidesAppPerformanceServiceFactory create(
      AppPerformanceModule module, Provider<AppTraceHelper> traceHelperProvider,
      Provider<Context> contextProvider, Provider<ActivityLogDAO> daoProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new AppPerformanceModule_ProvidesAppPerformanceServiceFactory(module, traceHelperProvider, contextProvider, daoProvider, frcServiceProvider);
  }

  /**
   * Callable without a factory instance when the dependencies are already at hand.
   */
  public static AppPerformanceService providesAppPerformanceService(AppPerformanceModule instance,
      AppTraceHelper traceHelper, Context context, ActivityLogDAO dao,
      RemoteConfigService frcService) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppPerformanceService(traceHelper, context, dao, frcService));
  }
}
