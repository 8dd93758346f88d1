/*
 * Dagger Factory for the PostcardAdapter binding of AnimationsModule. It holds one Provider per
 * argument of the module's providesHomeAdapter method. Each get() pulls a value from every
 * provider, then delegates to the static providesHomeAdapter, which calls the module method and
 * rejects a null result. The factory caches nothing, and the module method calls new each time, so
 * every get() returns a newly built adapter.
 */
package com.dalvero.stickers.emoji.screens.animations.di;

import android.content.Context;

import com.dalvero.stickers.emoji.screens.animations.AnimationsCategoriesAdapter;
import com.dalvero.stickers.emoji.screens.animations.AnimationsFragment;
import com.dalvero.stickers.emoji.screens.animations.PostcardAdapter;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.ads.banner.BannerAdService;
import com.dalvero.stickers.emoji.services.execution.ScheduleExecutorService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.util.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnimationsModule_ProvidesHomeAdapterFactory implements Factory<PostcardAdapter> {
  /**
   * Module instance whose providesHomeAdapter method does the actual construction.
   */
  private final AnimationsModule module;

  private final Provider<AnimationsFragment> callbackProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies the value the module receives under the name number_of_column.
   */
  private final Provider<Integer> numberOfColumnProvider;

  private final Provider<AnimationsCategoriesAdapter> homeCategoriesAdapterProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ScheduleExecutorService> executorServiceProvider;

  private final Provider<BannerAdService> bannerAdServiceProvider;

  /**
   * Stores the providers without calling them, so building the factory triggers no object
   * creation.
   */
  public AnimationsModule_ProvidesHomeAdapterFactory(AnimationsModule module,
      Provider<AnimationsFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<AnimationsCategoriesAdapter> homeCategoriesAdapterProvider,
      Provider<ActivityLogService> logServiceProvider, Provider<Context> contextProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider,
      Provider<BannerAdService> bannerAdServiceProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
    this.homeCategoriesAdapterProvider = homeCategoriesAdapterProvider;
    this.logServiceProvider = logServiceProvider;
    this.contextProvider = contextProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.bannerAdServiceProvider = bannerAdServiceProvider;
  }

  @Override
  public PostcardAdapter get() {
    // Providers are resolved in the module method's parameter order; any provider failure
    // propagates before the module is called.
    return providesHomeAdapter(module, callbackProvider.get(), imageLoaderProvider.get(), numberOfColumnProvider.get(), homeCategoriesAdapterProvider.get(), logServiceProvider.get(), contextProvider.get(), frcServiceProvider.get(), executorServiceProvider.get(), bannerAdServiceProvider.get());
  }

  /**
   * Static creation entry used when wiring the graph; it only stores the providers and resolves
   * none of them yet.
   */
  public static AnimationsModule_ProvidesHomeAdapterFactory create(AnimationsModule module,
      Provider<AnimationsFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<AnimationsCategoriesAdapter> homeCategoriesAdapterProvider,
      Provider<ActivityLogService> logServiceProvider, Provider<Context> contextProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider,
      Provider<BannerAdService> bannerAdServiceProvider) {
    return new AnimationsModule_ProvidesHomeAdapterFactory(module, callbackProvider, imageLoaderProvider, numberOfColumnProvider, homeCategoriesAdapterProvider, logServiceProvider, contextProvider, frcServiceProvider, executorServiceProvider, bannerAdServiceProvider);
  }

  public static PostcardAdapter providesHomeAdapter(AnimationsModule instance,
      AnimationsFragment callback, ImageLoader imageLoader, Integer numberOfColumn,
      AnimationsCategoriesAdapter homeCategoriesAdapter, ActivityLogService logService,
      Context context, RemoteConfigService frcService, ScheduleExecutorService executorService,
      BannerAdService bannerAdService) {
    return Preconditions.checkNotNullFromProvides(instance.providesHomeAdapter(callback, imageLoader, numberOfColumn, homeCategoriesAdapter, logService, context, frcService, executorService, bannerAdService));
  }
}
