/*
 * Supplies StickersDetailAdapter instances for Dagger by resolving six dependencies and passing
 * them to StickersPackModule.providesStickersPackAdapter. The factory is built once with the
 * module and one provider per dependency. Each get() fetches all six values and calls the static
 * providesStickersPackAdapter, which delegates to the module and rejects a null result. The
 * factory caches nothing, so reuse within StickersPackFragmentScope depends on how the caller
 * wraps it.
 */
package com.dalvero.stickers.emoji.screens.stickerspack.di;

import com.dalvero.stickers.emoji.screens.stickerspack.StickersDetailAdapter;
import com.dalvero.stickers.emoji.screens.stickerspack.StickersPackFragment;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.services.preferences.StickersPreferences;
import com.dalvero.stickers.emoji.util.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StickersPackModule_ProvidesStickersPackAdapterFactory implements Factory<StickersDetailAdapter> {
  /**
   * Module instance whose providesStickersPackAdapter does the actual construction; held so get()
   * can delegate to it.
   */
  private final StickersPackModule module;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Provides the fragment that is handed to the adapter as stickerVHCallback.
   */
  private final Provider<StickersPackFragment> stickerVHCallbackProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<StickersPreferences> stickersPreferencesProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  /**
   * Stores the module and the providers only; nothing is resolved until get().
   */
  public StickersPackModule_ProvidesStickersPackAdapterFactory(StickersPackModule module,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StickersPackFragment> stickerVHCallbackProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<StickersPreferences> stickersPreferencesProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.stickerVHCallbackProvider = stickerVHCallbackProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.stickersPreferencesProvider = stickersPreferencesProvider;
    this.logServiceProvider = logServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  /**
   * Resolves the providers in parameter order, from the image loader to the network service, on
   * every call. Two calls yield two separate adapters, because the module method builds a new one
   * each time.
   */
  @Override
  public StickersDetailAdapter get() {
    return providesStickersPackAdapter(module, imageLoaderProvider.get(), stickerVHCallbackProvider.get(), remoteConfigServiceProvider.get(), stickersPreferencesProvider.get(), logServiceProvider.get(), networkServiceProvider.get());
  }

  public static StickersPackModule_ProvidesStickersPackAdapterFactory create(
      StickersPackModule module, Provider<ImageLoader> imageLoaderProvider,
      Provider<StickersPackFragment> stickerVHCallbackProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<StickersPreferences> stickersPreferencesProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new StickersPackModule_ProvidesStickersPackAdapterFactory(module, imageLoaderProvider, stickerVHCallbackProvider, remoteConfigServiceProvider, stickersPreferencesProvider, logServiceProvider, networkServiceProvider);
  }

  /**
   * Static form, usable without a factory instance. Preconditions.checkNotNullFromProvides throws
   * a NullPointerException if the module returns null and otherwise returns the same adapter.
   */
  public static StickersDetailAdapter providesStickersPackAdapter(StickersPackModule instance,
      ImageLoader imageLoader, StickersPackFragment stickerVHCallback,
      RemoteConfigService remoteConfigService, StickersPreferences stickersPreferences,
      ActivityLogService logService, NetworkService networkService) {
    return Preconditions.checkNotNullFromProvides(instance.providesStickersPackAdapter(imageLoader, stickerVHCallback, remoteConfigService, stickersPreferences, logService, networkService));
  }
}
