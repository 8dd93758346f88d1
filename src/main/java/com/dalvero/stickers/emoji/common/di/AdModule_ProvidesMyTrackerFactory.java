/*
 * Dagger factory for MyTracker, which has no dependencies, so it holds only the AdModule instance
 * whose provider method it calls on each get().
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.services.ads.myTracker.MyTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdModule_ProvidesMyTrackerFactory implements Factory<MyTracker> {
  private final AdModule module;

  public AdModule_ProvidesMyTrackerFactory(AdModule module) {
    this.module = module;
  }

  @Override
  public MyTracker get() {
    return providesMyTracker(module);
  }

  public static AdModule_ProvidesMyTrackerFactory create(AdModule module) {
    return new AdModule_ProvidesMyTrackerFactory(module);
  }

  public static MyTracker providesMyTracker(AdModule instance) {
    // Throws NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(instance.providesMyTracker());
  }
}
