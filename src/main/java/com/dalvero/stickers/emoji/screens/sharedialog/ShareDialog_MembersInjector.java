/*
 * Fills a ShareDialog's injected fields from providers. injectMembers first sets the members
 * inherited from the Dagger dialog fragment and BaseDialog, then the dialog's own six fields,
 * calling each provider's get once per injection. The static inject methods assign the fields
 * directly, so ShareDialog has to keep them non-private and in this package.
 */
package com.dalvero.stickers.emoji.screens.sharedialog;

import com.dalvero.stickers.emoji.common.ui.BaseDialog_MembersInjector;
import com.dalvero.stickers.emoji.screens.sharedialog.mvp.SharePresenter;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.download.DownloadService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.share.ShareService;
import com.dalvero.stickers.emoji.services.share.helpers.GetShareElementsHelper;
import com.dalvero.stickers.emoji.util.ImageLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Provider;

public final class ShareDialog_MembersInjector implements MembersInjector<ShareDialog> {
  /**
   * Providers are held rather than values, so get runs at each injection; whether that yields a
   * new object depends on the binding's scope.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<SharePresenter> presenterProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<GetShareElementsHelper> helperElementsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<DownloadService> downloadServiceProvider;

  public ShareDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<SharePresenter> presenterProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<GetShareElementsHelper> helperElementsProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<DownloadService> downloadServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.logServiceProvider = logServiceProvider;
    this.presenterProvider = presenterProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.helperElementsProvider = helperElementsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.downloadServiceProvider = downloadServiceProvider;
  }

  /**
   * Only forwards to the constructor; no provider is called until injectMembers.
   */
  public static MembersInjector<ShareDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<SharePresenter> presenterProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<GetShareElementsHelper> helperElementsProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<DownloadService> downloadServiceProvider) {
    return new ShareDialog_MembersInjector(
        androidInjectorProvider, logServiceProvider, presenterProvider, shareServiceProvider, helperElementsProvider, imageLoaderProvider, frcServiceProvider, downloadServiceProvider);
  }

  @Override
  public void injectMembers(ShareDialog instance) {
    // Inherited members go first: the android injector from the Dagger dialog fragment and
    // logService from BaseDialog, which initRecyclerView later hands to the share adapter.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialog_MembersInjector.injectLogService(instance, logServiceProvider.get());
    // Each get runs here once per injectMembers call; injecting the same dialog twice replaces all
    // its injected fields.
    injectPresenter(instance, presenterProvider.get());
    injectShareService(instance, shareServiceProvider.get());
    injectHelperElements(instance, helperElementsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFrcService(instance, frcServiceProvider.get());
    injectDownloadService(instance, downloadServiceProvider.get());
  }

  /**
   * Assigns with no null check, so a null presenter would only fail later, at attach or
   * getUriFile.
   */
  public static void injectPresenter(ShareDialog instance, SharePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectShareService(ShareDialog instance, ShareService shareService) {
    instance.shareService = shareService;
  }

  public static void injectHelperElements(ShareDialog instance,
      GetShareElementsHelper helperElements) {
    instance.helperElements = helperElements;
  }

  public static void injectImageLoader(ShareDialog instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * This is the service that onResume asks about closing the dialog and that the share adapter
   * receives.
   */
  public static void injectFrcService(ShareDialog instance, RemoteConfigService frcService) {
    instance.frcService = frcService;
  }

  public static void injectDownloadService(ShareDialog instance,
      DownloadService downloadService) {
    instance.downloadService = downloadService;
  }
}
