/*
 * Supplies StickersService to the Dagger graph. get() first obtains a DownloadHelper from its
 * provider and then hands it to StickersServiceModule.providesStickerService, so a DownloadHelper
 * is always built or fetched before the service.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.services.stickers.StickersService;
import com.dalvero.stickers.emoji.services.stickers.helpers.DownloadHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StickersServiceModule_ProvidesStickerServiceFactory implements Factory<StickersService> {
  private final StickersServiceModule module;

  private final Provider<DownloadHelper> downloadHelperProvider;

  public StickersServiceModule_ProvidesStickerServiceFactory(StickersServiceModule module,
      Provider<DownloadHelper> downloadHelperProvider) {
    this.module = module;
    this.downloadHelperProvider = downloadHelperProvider;
  }

  @Override
  public StickersService get() {
    return providesStickerService(module, downloadHelperProvider.get());
  }

  public static StickersServiceModule_ProvidesStickerServiceFactory create(StickersServiceModule module,
      Provider<DownloadHelper> downloadHelperProvider) {
    return new StickersServiceModule_ProvidesStickerServiceFactory(module, downloadHelperProvider);
  }

  public static StickersService providesStickerService(StickersServiceModule instance,
      DownloadHelper downloadHelper) {
    // A null from the module method causes an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesStickerService(downloadHelper));
  }
}
