/*
 * Supplies ShareHelper to Dagger from four inputs, Context, RemoteConfigService,
 * ActivityLogService and DownloadService, each held as a provider. get() resolves them in that
 * order and passes them to ShareModule, whose method builds a ShareHelperImpl; the static helper
 * adds a null check so no null helper escapes.
 */
package com.dalvero.stickers.emoji.common.di;

import android.content.Context;

import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.download.DownloadService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.share.helpers.ShareHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShareModule_ProvidesShareHelperFactory implements Factory<ShareHelper> {
  /**
   * ShareModule instance doing the construction; the factory only gathers dependencies.
   */
  private final ShareModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  /**
   * Provider for the ActivityLogService that the module passes to ShareHelperImpl as its log.
   */
  private final Provider<ActivityLogService> logProvider;

  private final Provider<DownloadService> downloadServiceProvider;

  public ShareModule_ProvidesShareHelperFactory(ShareModule module,
      Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logProvider, Provider<DownloadService> downloadServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.logProvider = logProvider;
    this.downloadServiceProvider = downloadServiceProvider;
  }

  @Override
  public ShareHelper get() {
    // Order must follow the module's parameter list: context, remote config, log, download
    // service.
    return providesShareHelper(module, contextProvider.get(), frcServiceProvider.get(), logProvider.get(), downloadServiceProvider.get());
  }

  public static ShareModule_ProvidesShareHelperFactory create(ShareModule module,
      Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logProvider, Provider<DownloadService> downloadServiceProvider) {
    // Static equivalent of the constructor.
    return new ShareModule_ProvidesShareHelperFactory(module, contextProvider, frcServiceProvider, logProvider, downloadServiceProvider);
  }

  public static ShareHelper providesShareHelper(ShareModule instance, Context context,
      RemoteConfigService frcService, ActivityLogService log, DownloadService downloadService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesShareHelper(context, frcService, log, downloadService));
  }
}
