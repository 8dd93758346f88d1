/*
 * Fills the injectable fields of a StickersPackFragment from sixteen Dagger providers. A caller
 * builds the injector once through create or the constructor, then calls injectMembers for each
 * fragment; that method pulls one value from each provider and writes it in. The Android injector
 * goes first, then six BaseFragment fields through BaseFragment_MembersInjector, then the
 * fragment's own nine fields, so supertype state is set before subclass state. Each static inject
 * method writes a single field and can be used on its own. They assign directly, so the target
 * fields must be visible to this package.
 */
package com.dalvero.stickers.emoji.screens.stickerspack;

import com.dalvero.stickers.emoji.common.ui.BaseFragment_MembersInjector;
import com.dalvero.stickers.emoji.common.ui.DialogManager;
import com.dalvero.stickers.emoji.screens.stickerspack.mvp.StickersPackPresenter;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.ads.banner.BannerAdService;
import com.dalvero.stickers.emoji.services.ads.cmp.GoogleCmp;
import com.dalvero.stickers.emoji.services.ads.interstitial.InterstitialAdService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;
import com.dalvero.stickers.emoji.services.preferences.StickersPreferences;
import com.dalvero.stickers.emoji.services.share.ShareService;
import com.dalvero.stickers.emoji.services.stickers.StickersService;
import com.dalvero.stickers.emoji.util.ImageLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class StickersPackFragment_MembersInjector implements MembersInjector<StickersPackFragment> {
  /**
   * Supplies the DispatchingAndroidInjector written into the DaggerFragment part of the fragment;
   * it is the first value injected.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This and the next five providers feed fields declared on BaseFragment rather than on
   * StickersPackFragment, and are applied through BaseFragment_MembersInjector.
   */
  private final Provider<InterstitialAdService> interstitialAdServiceProvider;

  private final Provider<GoogleCmp> cmpServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  /**
   * From here on, each provider feeds a field declared on StickersPackFragment itself.
   */
  private final Provider<StickersPackPresenter> presenterProvider;

  private final Provider<StickersService> stickersServiceProvider;

  private final Provider<StickersDetailAdapter> detailsAdapterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<StickersPreferences> stickersPrefsProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<BannerAdService> bannerAdServiceProvider;

  /**
   * Supplies the column count bound under the number_of_column name; the value is a boxed Integer,
   * so a provider returning null passes null to injectNumberOfColumn.
   */
  private final Provider<Integer> numberOfColumnProvider;

  /**
   * Stores the providers without calling any of them; values are fetched only in injectMembers,
   * once per injected fragment. Parameter order must match create and the field list.
   */
  public StickersPackFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<GoogleCmp> cmpServiceProvider, Provider<ActivityLogService> logServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<StickersPackPresenter> presenterProvider,
      Provider<StickersService> stickersServiceProvider,
      Provider<StickersDetailAdapter> detailsAdapterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StickersPreferences> stickersPrefsProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<BannerAdService> bannerAdServiceProvider,
      Provider<Integer> numberOfColumnProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.interstitialAdServiceProvider = interstitialAdServiceProvider;
    this.cmpServiceProvider = cmpServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.presenterProvider = presenterProvider;
    this.stickersServiceProvider = stickersServiceProvider;
    this.detailsAdapterProvider = detailsAdapterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.stickersPrefsProvider = stickersPrefsProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.bannerAdServiceProvider = bannerAdServiceProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
  }

  /**
   * Equivalent to calling the constructor; every argument is forwarded in the same position.
   */
  public static MembersInjector<StickersPackFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<GoogleCmp> cmpServiceProvider, Provider<ActivityLogService> logServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<StickersPackPresenter> presenterProvider,
      Provider<StickersService> stickersServiceProvider,
      Provider<StickersDetailAdapter> detailsAdapterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StickersPreferences> stickersPrefsProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<BannerAdService> bannerAdServiceProvider,
      Provider<Integer> numberOfColumnProvider) {
    return new StickersPackFragment_MembersInjector(androidInjectorProvider, interstitialAdServiceProvider, cmpServiceProvider, logServiceProvider, networkServiceProvider, frcServiceProvider, performanceServiceProvider, presenterProvider, stickersServiceProvider, detailsAdapterProvider, imageLoaderProvider, stickersPrefsProvider, shareServiceProvider, dialogManagerProvider, bannerAdServiceProvider, numberOfColumnProvider);
  }

  /**
   * Calls get() on every provider on each call, so injecting two fragments asks each provider
   * twice. Whether both fragments receive the same presenter or adapter depends on how those
   * providers are scoped. A second call on the same fragment overwrites all sixteen fields with
   * freshly fetched values.
   */
  @Override
  public void injectMembers(StickersPackFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectInterstitialAdService(instance, interstitialAdServiceProvider.get());
    BaseFragment_MembersInjector.injectCmpService(instance, cmpServiceProvider.get());
    BaseFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
    BaseFragment_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
    BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    BaseFragment_MembersInjector.injectPerformanceService(instance, performanceServiceProvider.get());
    // The presenter and detail adapter come from StickersPackModule bindings. The adapter binding
    // itself needs a StickersPackFragment, so the graph must be able to supply one when this
    // provider is asked.
    injectPresenter(instance, presenterProvider.get());
    injectStickersService(instance, stickersServiceProvider.get());
    injectDetailsAdapter(instance, detailsAdapterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectStickersPrefs(instance, stickersPrefsProvider.get());
    injectShareService(instance, shareServiceProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectBannerAdService(instance, bannerAdServiceProvider.get());
    injectNumberOfColumn(instance, numberOfColumnProvider.get());
  }

  /**
   * Each static inject method below writes one field directly with no null check, so a null
   * argument is stored as is. Calling one alone updates only that field.
   */
  public static void injectPresenter(StickersPackFragment instance,
      StickersPackPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStickersService(StickersPackFragment instance,
      StickersService stickersService) {
    instance.stickersService = stickersService;
  }

  public static void injectDetailsAdapter(StickersPackFragment instance,
      StickersDetailAdapter detailsAdapter) {
    instance.detailsAdapter = detailsAdapter;
  }

  public static void injectImageLoader(StickersPackFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectStickersPrefs(StickersPackFragment instance,
      StickersPreferences stickersPrefs) {
    instance.stickersPrefs = stickersPrefs;
  }

  public static void injectShareService(StickersPackFragment instance,
      ShareService shareService) {
    instance.shareService = shareService;
  }

  public static void injectDialogManager(StickersPackFragment instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectBannerAdService(StickersPackFragment instance,
      BannerAdService bannerAdService) {
    instance.bannerAdService = bannerAdService;
  }

  /**
   * The Named qualifier marks which Integer binding feeds this field: the one bound as
   * number_of_column, not any other Integer in the graph.
   */
  @Named("number_of_column")
  public static void injectNumberOfColumn(StickersPackFragment instance, Integer numberOfColumn) {
    instance.numberOfColumn = numberOfColumn;
  }
}
