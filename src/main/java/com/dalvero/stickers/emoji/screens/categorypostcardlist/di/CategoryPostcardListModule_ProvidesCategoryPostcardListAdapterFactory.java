/*
 * Builds the postcard list adapter on demand from eight providers and the module instance. get()
 * resolves every provider in the order the module method declares its parameters and forwards the
 * values. The static helper calls the module and rejects a null result. The fragment provider is
 * stored as callbackProvider because the fragment fills the helper's callback parameter.
 */
package com.dalvero.stickers.emoji.screens.categorypostcardlist.di;

import android.content.Context;

import com.dalvero.stickers.emoji.screens.animations.PostcardAdapter;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryPostcardListFragment;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.ads.banner.BannerAdService;
import com.dalvero.stickers.emoji.services.execution.ScheduleExecutorService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.util.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CategoryPostcardListModule_ProvidesCategoryPostcardListAdapterFactory implements Factory<PostcardAdapter> {
  private final CategoryPostcardListModule module;

  private final Provider<CategoryPostcardListFragment> callbackProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Meant to supply the Integer bound under number_of_column, matching the qualifier on the module
   * parameter; this class accepts any Integer provider, so the wiring decides which value arrives.
   */
  private final Provider<Integer> numberOfColumnProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ScheduleExecutorService> executorServiceProvider;

  private final Provider<BannerAdService> bannerAdServiceProvider;

  /**
   * Only stores references; no provider is called until get() runs.
   */
  public CategoryPostcardListModule_ProvidesCategoryPostcardListAdapterFactory(
      CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> callbackProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Integer> numberOfColumnProvider,
      Provider<ActivityLogService> logServiceProvider, Provider<Context> contextProvider,
      Provider<RemoteConfigService> frcServiceProvider,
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
    // Each call fetches all eight dependencies anew and builds a fresh adapter; if any provider
    // throws, no adapter is built and the later providers are not asked.
    return providesCategoryPostcardListAdapter(module, callbackProvider.get(), imageLoaderProvider.get(), numberOfColumnProvider.get(), logServiceProvider.get(), contextProvider.get(), frcServiceProvider.get(), executorServiceProvider.get(), bannerAdServiceProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same providers in the same order.
   */
  public static CategoryPostcardListModule_ProvidesCategoryPostcardListAdapterFactory create(
      CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> callbackProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Integer> numberOfColumnProvider,
      Provider<ActivityLogService> logServiceProvider, Provider<Context> contextProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider,
      Provider<BannerAdService> bannerAdServiceProvider) {
    return new CategoryPostcardListModule_ProvidesCategoryPostcardListAdapterFactory(module, callbackProvider, imageLoaderProvider, numberOfColumnProvider, logServiceProvider, contextProvider, frcServiceProvider, executorServiceProvider, bannerAdServiceProvider);
  }

  public static PostcardAdapter providesCategoryPostcardListAdapter(
      CategoryPostcardListModule instance, CategoryPostcardListFragment callback,
      ImageLoader imageLoader, Integer column, ActivityLogService logService, Context context,
      RemoteConfigService frcService, ScheduleExecutorService executorService,
      BannerAdService bannerAdService) {
    // Null from the module becomes a NullPointerException here; the fixed null arguments used
    // inside the module are unaffected, because only the returned adapter is checked.
    return Preconditions.checkNotNullFromProvides(instance.providesCategoryPostcardListAdapter(callback, imageLoader, column, logService, context, frcService, executorService, bannerAdService));
  }
}
