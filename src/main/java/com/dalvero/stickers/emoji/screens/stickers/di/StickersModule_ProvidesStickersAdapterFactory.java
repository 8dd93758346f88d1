/*
 * Builds StickersPackAdapter instances from seven providers: context, image loader, fragment
 * callback, stickers service, activity log service, remote config service and the header category
 * adapter. It forwards their values to StickersModule.providesStickersAdapter. Because the header
 * adapter arrives through its own provider, asking for a pack adapter also triggers construction
 * of the header adapter unless a scoped one already exists. The factory stores only providers and
 * never caches the adapter it returns.
 */
package com.dalvero.stickers.emoji.screens.stickers.di;

import android.content.Context;

import com.dalvero.stickers.emoji.screens.stickers.HeaderCategoryAdapter;
import com.dalvero.stickers.emoji.screens.stickers.StickersFragment;
import com.dalvero.stickers.emoji.screens.stickers.StickersPackAdapter;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.stickers.StickersService;
import com.dalvero.stickers.emoji.util.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the module instance so the non-static provides method can be invoked on it.
 */
public final class StickersModule_ProvidesStickersAdapterFactory implements Factory<StickersPackAdapter> {
  private final StickersModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The fragment is supplied here as the pack adapter's callback. The header adapter's own binding
   * also depends on the fragment, so both adapters end up tied to the same fragment within one
   * scope.
   */
  private final Provider<StickersFragment> stickersCallbackProvider;

  private final Provider<StickersService> stickersServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  /**
   * The header adapter provider is resolved last in get, after every other dependency has been
   * fetched.
   */
  private final Provider<HeaderCategoryAdapter> adapterProvider;

  public StickersModule_ProvidesStickersAdapterFactory(StickersModule module,
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<StickersFragment> stickersCallbackProvider,
      Provider<StickersService> stickersServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<HeaderCategoryAdapter> adapterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.stickersCallbackProvider = stickersCallbackProvider;
    this.stickersServiceProvider = stickersServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public StickersPackAdapter get() {
    // Arguments are fetched left to right on every call, so get performs eight provider lookups
    // before the module builds the adapter. A provider that throws stops construction before the
    // module method runs.
    return providesStickersAdapter(module, contextProvider.get(), imageLoaderProvider.get(), stickersCallbackProvider.get(), stickersServiceProvider.get(), logServiceProvider.get(), frcServiceProvider.get(), adapterProvider.get());
  }

  public static StickersModule_ProvidesStickersAdapterFactory create(StickersModule module,
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<StickersFragment> stickersCallbackProvider,
      Provider<StickersService> stickersServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<HeaderCategoryAdapter> adapterProvider) {
    // Static factory method that only wires providers together; no adapter is built until get is
    // called.
    return new StickersModule_ProvidesStickersAdapterFactory(module, contextProvider, imageLoaderProvider, stickersCallbackProvider, stickersServiceProvider, logServiceProvider, frcServiceProvider, adapterProvider);
  }

  public static StickersPackAdapter providesStickersAdapter(StickersModule instance,
      Context context, ImageLoader imageLoader, StickersFragment stickersCallback,
      StickersService stickersService, ActivityLogService logService,
      RemoteConfigService frcService, HeaderCategoryAdapter adapter) {
    // The module's result is checked for null, and the call fails immediately instead of handing a
    // null adapter to the component. Otherwise the adapter passes through untouched.
    return Preconditions.checkNotNullFromProvides(instance.providesStickersAdapter(context, imageLoader, stickersCallback, stickersService, logService, frcService, adapter));
  }
}
