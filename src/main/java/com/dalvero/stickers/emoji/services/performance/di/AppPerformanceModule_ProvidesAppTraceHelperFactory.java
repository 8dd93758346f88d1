/*
 * Wraps the module's trace helper method as a Dagger Factory; each get() calls it through
 * checkNotNullFromProvides, which throws NullPointerException on a null result.
 */
package com.dalvero.stickers.emoji.services.performance.di;

import com.dalvero.stickers.emoji.services.performance.helpers.AppTraceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppPerformanceModule_ProvidesAppTraceHelperFactory implements Factory<AppTraceHelper> {
  private final AppPerformanceModule module;

  public AppPerformanceModule_ProvidesAppTraceHelperFactory(AppPerformanceModule module) {
    this.module = module;
  }

  @Override
  public AppTraceHelper get() {
    return providesAppTraceHelper(module);
  }

  public static AppPerformanceModule_ProvidesAppTraceHelperFactory create(
      AppPerformanceModule module) {
    return new AppPerformanceModule_ProvidesAppTraceHelperFactory(module);
  }

  /**
   * Creates a new helper on every call; sharing one instance relies on scoping outside this class.
   */
  public static AppTraceHelper providesAppTraceHelper(AppPerformanceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppTraceHelper());
  }
}
