/*
 * Dagger factory for ShareService: it holds ShareModule plus providers for Context, ShareHelper,
 * GetShareElementsHelper and RemoteConfigService, and get() resolves all four and has the module
 * build a ShareServiceImpl. Two of its inputs are the ShareHelper and GetShareElementsHelper
 * bindings that ShareModule also provides.
 */
package com.dalvero.stickers.emoji.common.di;

import android.content.Context;

import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.share.ShareService;
import com.dalvero.stickers.emoji.services.share.helpers.GetShareElementsHelper;
import com.dalvero.stickers.emoji.services.share.helpers.ShareHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShareModule_ProvidesShareServiceFactory implements Factory<ShareService> {
  /**
   * ShareModule whose providesShareService constructs the service.
   */
  private final ShareModule module;

  private final Provider<Context> contextProvider;

  /**
   * Provider of ShareHelper, the binding ShareModule builds from context, remote config, logging
   * and downloads.
   */
  private final Provider<ShareHelper> helperProvider;

  private final Provider<GetShareElementsHelper> shareElementsHelperProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public ShareModule_ProvidesShareServiceFactory(ShareModule module,
      Provider<Context> contextProvider, Provider<ShareHelper> helperProvider,
      Provider<GetShareElementsHelper> shareElementsHelperProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.shareElementsHelperProvider = shareElementsHelperProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public ShareService get() {
    // Resolving the helper providers may in turn resolve their own dependencies, so one get() can
    // reach context, remote config, logging and download services.
    return providesShareService(module, contextProvider.get(), helperProvider.get(), shareElementsHelperProvider.get(), frcServiceProvider.get());
  }

  public static ShareModule_ProvidesShareServiceFactory create(ShareModule module,
      Provider<Context> contextProvider, Provider<ShareHelper> helperProvider,
      Provider<GetShareElementsHelper> shareElementsHelperProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    // Static equivalent of the constructor.
    return new ShareModule_ProvidesShareServiceFactory(module, contextProvider, helperProvider, shareElementsHelperProvider, frcServiceProvider);
  }

  public static ShareService providesShareService(ShareModule instance, Context context,
      ShareHelper helper, GetShareElementsHelper shareElementsHelper,
      RemoteConfigService frcService) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesShareService(context, helper, shareElementsHelper, frcService));
  }
}
