/*
 * Supplies HeaderCategoryAdapter instances by pulling the fragment, image loader, activity log
 * service and remote config service from their providers. It then hands them to
 * StickersModule.providesHeaderCategoryAdapter. The factory keeps no instance of its own, so each
 * get call runs the module method again. Any one-per-scope reuse must come from whatever wraps
 * this factory.
 */
package com.dalvero.stickers.emoji.screens.stickers.di;

import com.dalvero.stickers.emoji.screens.stickers.HeaderCategoryAdapter;
import com.dalvero.stickers.emoji.screens.stickers.StickersFragment;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.util.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StickersModule_ProvidesHeaderCategoryAdapterFactory implements Factory<HeaderCategoryAdapter> {
  private final StickersModule module;

  /**
   * The fragment provider feeds the module method's callback parameter; the module also reads the
   * adapter's context from this fragment.
   */
  private final Provider<StickersFragment> callbackProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public StickersModule_ProvidesHeaderCategoryAdapterFactory(StickersModule module,
      Provider<StickersFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.logServiceProvider = logServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public HeaderCategoryAdapter get() {
    // Every provider is asked for its value on each call, in parameter order. Scoped dependencies
    // come back as their shared instances, while unscoped ones may be newly built each time.
    return providesHeaderCategoryAdapter(module, callbackProvider.get(), imageLoaderProvider.get(), logServiceProvider.get(), frcServiceProvider.get());
  }

  public static StickersModule_ProvidesHeaderCategoryAdapterFactory create(StickersModule module,
      Provider<StickersFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    // Static creation path equivalent to the constructor; it only stores the providers and builds
    // nothing yet.
    return new StickersModule_ProvidesHeaderCategoryAdapterFactory(module, callbackProvider, imageLoaderProvider, logServiceProvider, frcServiceProvider);
  }

  public static HeaderCategoryAdapter providesHeaderCategoryAdapter(StickersModule instance,
      StickersFragment callback, ImageLoader imageLoader, ActivityLogService logService,
      RemoteConfigService frcService) {
    // checkNotNullFromProvides throws if the module method returns null, because the binding is
    // not declared nullable. A non-null adapter is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesHeaderCategoryAdapter(callback, imageLoader, logService, frcService));
  }
}
