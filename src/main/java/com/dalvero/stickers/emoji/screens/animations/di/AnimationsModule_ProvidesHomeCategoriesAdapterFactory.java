/*
 * Dagger Factory for the AnimationsCategoriesAdapter binding. Each get() resolves the fragment,
 * image loader, log service and executor providers, then hands them to the module's
 * providesHomeCategoriesAdapter through the static helper, which rejects a null result. No
 * instance is cached here, so each get() returns a newly built adapter.
 */
package com.dalvero.stickers.emoji.screens.animations.di;

import com.dalvero.stickers.emoji.screens.animations.AnimationsCategoriesAdapter;
import com.dalvero.stickers.emoji.screens.animations.AnimationsFragment;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.execution.ScheduleExecutorService;
import com.dalvero.stickers.emoji.util.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnimationsModule_ProvidesHomeCategoriesAdapterFactory implements Factory<AnimationsCategoriesAdapter> {
  private final AnimationsModule module;

  private final Provider<AnimationsFragment> callbackProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<ScheduleExecutorService> executorServiceProvider;

  /**
   * Keeps the providers unresolved; nothing is created until get() runs.
   */
  public AnimationsModule_ProvidesHomeCategoriesAdapterFactory(AnimationsModule module,
      Provider<AnimationsFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.logServiceProvider = logServiceProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public AnimationsCategoriesAdapter get() {
    // Values are resolved fresh on each call, in the order the module method declares its
    // parameters.
    return providesHomeCategoriesAdapter(module, callbackProvider.get(), imageLoaderProvider.get(), logServiceProvider.get(), executorServiceProvider.get());
  }

  /**
   * Wiring entry point equivalent to the constructor.
   */
  public static AnimationsModule_ProvidesHomeCategoriesAdapterFactory create(
      AnimationsModule module, Provider<AnimationsFragment> callbackProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<ActivityLogService> logServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    return new AnimationsModule_ProvidesHomeCategoriesAdapterFactory(module, callbackProvider, imageLoaderProvider, logServiceProvider, executorServiceProvider);
  }

  /**
   * Static path that takes already resolved values; it throws NullPointerException if the module
   * method returns null.
   */
  public static AnimationsCategoriesAdapter providesHomeCategoriesAdapter(AnimationsModule instance,
      AnimationsFragment callback, ImageLoader imageLoader, ActivityLogService logService,
      ScheduleExecutorService executorService) {
    return Preconditions.checkNotNullFromProvides(instance.providesHomeCategoriesAdapter(callback, imageLoader, logService, executorService));
  }
}
