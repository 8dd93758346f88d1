/*
 * Produces the detail screen's PostcardAdapter for Dagger. It holds one provider for each
 * parameter of DetailModule.providesPostcardsAdapter. On each get() it resolves all of them in
 * parameter order and hands the values, with the module, to the static providesPostcardsAdapter.
 * That method calls the module and rejects a null adapter. This class keeps no built adapter.
 */
package com.dalvero.stickers.emoji.screens.detail.di;

import android.content.Context;

import com.dalvero.stickers.emoji.screens.animations.PostcardAdapter;
import com.dalvero.stickers.emoji.screens.detail.DetailFragment;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.ads.banner.BannerAdService;
import com.dalvero.stickers.emoji.services.execution.ScheduleExecutorService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.util.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DetailModule_ProvidesPostcardsAdapterFactory implements Factory<PostcardAdapter> {
  private final DetailModule module;

  /**
   * Yields the DetailFragment that the adapter uses as its callback.
   */
  private final Provider<DetailFragment> callbackProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Yields the Integer bound under the name number_of_column, which the module forwards as the
   * adapter's column count.
   */
  private final Provider<Integer> numberOfColumnProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ScheduleExecutorService> executorServiceProvider;

  private final Provider<BannerAdService> bannerAdServiceProvider;

  /**
   * Only stores the module and providers; nothing is resolved until get() is called.
   */
  public DetailModule_ProvidesPostcardsAdapterFactory(DetailModule module,
      Provider<DetailFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Integer> numberOfColumnProvider, Provider<ActivityLogService> logServiceProvider,
      Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider,
      Provider<BannerAdService> bannerAdServiceProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
    this.logServiceProvider = logServiceProvider;
    this.contextProvider = contextProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.bannerAdServiceProvider = bannerAdServiceProvider;
  }

  @Override
  public PostcardAdapter get() {
    // Calls every provider on each invocation, so services that are not scoped are created anew
    // each time. The order mirrors providesPostcardsAdapter's parameters, and that order must be
    // kept in step with the module method.
    return providesPostcardsAdapter(module, callbackProvider.get(), imageLoaderProvider.get(), numberOfColumnProvider.get(), logServiceProvider.get(), contextProvider.get(), frcServiceProvider.get(), executorServiceProvider.get(), bannerAdServiceProvider.get());
  }

  public static DetailModule_ProvidesPostcardsAdapterFactory create(DetailModule module,
      Provider<DetailFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Integer> numberOfColumnProvider, Provider<ActivityLogService> logServiceProvider,
      Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider,
      Provider<BannerAdService> bannerAdServiceProvider) {
    // Static equivalent of the constructor, taking the same arguments in the same order.
    return new DetailModule_ProvidesPostcardsAdapterFactory(module, callbackProvider, imageLoaderProvider, numberOfColumnProvider, logServiceProvider, contextProvider, frcServiceProvider, executorServiceProvider, bannerAdServiceProvider);
  }

  /**
   * Lets a caller that already holds concrete dependencies build the adapter without providers.
   */
  public static PostcardAdapter providesPostcardsAdapter(DetailModule instance,
      DetailFragment callback, ImageLoader imageLoader, Integer numberOfColumn,
      ActivityLogService logService, Context context, RemoteConfigService frcService,
      ScheduleExecutorService executorService, BannerAdService bannerAdService) {
    // Throws NullPointerException if the module method returns null, so an injection site never
    // receives a null adapter.
    return Preconditions.checkNotNullFromProvides(instance.providesPostcardsAdapter(callback, imageLoader, numberOfColumn, logService, context, frcService, executorService, bannerAdService));
  }
}
