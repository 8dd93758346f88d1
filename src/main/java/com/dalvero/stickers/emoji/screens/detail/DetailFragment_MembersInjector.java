/*
 * Fills a DetailFragment's injected fields from fourteen providers held since construction.
 * injectMembers takes one value from each provider in a fixed order. It sets the DaggerFragment
 * android injector first, then six base-fragment services through BaseFragment_MembersInjector,
 * then the seven fields declared for the detail screen through this class's own static setters.
 * Each injectMembers call calls get() again on every provider, so the provider bindings decide
 * whether a fragment gets a fresh or a shared instance. The static setters can also be called on
 * their own to set a single field.
 */
package com.dalvero.stickers.emoji.screens.detail;

import com.dalvero.stickers.emoji.common.ui.BaseFragment_MembersInjector;
import com.dalvero.stickers.emoji.common.ui.DialogManager;
import com.dalvero.stickers.emoji.screens.animations.PostcardAdapter;
import com.dalvero.stickers.emoji.screens.detail.mvp.DetailPresenter;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.ads.banner.BannerAdService;
import com.dalvero.stickers.emoji.services.ads.cmp.GoogleCmp;
import com.dalvero.stickers.emoji.services.ads.interstitial.InterstitialAdService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;
import com.dalvero.stickers.emoji.services.share.ShareService;
import com.dalvero.stickers.emoji.util.ImageLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

/**
 * Stateless apart from the providers, so one instance can inject any number of fragments.
 */
public final class DetailFragment_MembersInjector implements MembersInjector<DetailFragment> {
    /**
     * Feeds the android injector field that DaggerFragment_MembersInjector sets, not a field of
     * DetailFragment itself.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    /**
     * This provider and the next five back fields that BaseFragment_MembersInjector sets on the
     * fragment.
     */
    private final Provider<InterstitialAdService> interstitialAdServiceProvider;

    private final Provider<GoogleCmp> cmpServiceProvider;

    private final Provider<ActivityLogService> logServiceProvider;

    private final Provider<NetworkService> networkServiceProvider;

    private final Provider<RemoteConfigService> frcServiceProvider;

    private final Provider<AppPerformanceService> performanceServiceProvider;

    /**
     * Supplies the column count bound under the name "number_of_column", the qualifier placed on
     * injectNumberOfColumn.
     */
    private final Provider<Integer> numberOfColumnProvider;

    private final Provider<ShareService> shareServiceProvider;

    private final Provider<PostcardAdapter> similarCardAdapterProvider;

    private final Provider<DetailPresenter> presenterProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<DialogManager> dialogManagerProvider;

    private final Provider<BannerAdService> bannerAdServiceProvider;

    /**
     * Only stores the providers and calls no get(), so no dependency is built until injectMembers
     * runs.
     */
    public DetailFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<InterstitialAdService> interstitialAdServiceProvider, Provider<GoogleCmp> cmpServiceProvider, Provider<ActivityLogService> logServiceProvider, Provider<NetworkService> networkServiceProvider, Provider<RemoteConfigService> frcServiceProvider, Provider<AppPerformanceService> performanceServiceProvider, Provider<Integer> numberOfColumnProvider, Provider<ShareService> shareServiceProvider, Provider<PostcardAdapter> similarCardAdapterProvider, Provider<DetailPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<DialogManager> dialogManagerProvider, Provider<BannerAdService> bannerAdServiceProvider) {this.androidInjectorProvider=androidInjectorProvider;
    this.interstitialAdServiceProvider=interstitialAdServiceProvider;
    this.cmpServiceProvider=cmpServiceProvider;
    this.logServiceProvider=logServiceProvider;
    this.networkServiceProvider=networkServiceProvider;
    this.frcServiceProvider=frcServiceProvider;
    this.performanceServiceProvider=performanceServiceProvider;
    this.numberOfColumnProvider=numberOfColumnProvider;
    this.shareServiceProvider=shareServiceProvider;
    this.similarCardAdapterProvider=similarCardAdapterProvider;
    this.presenterProvider=presenterProvider;
    this.imageLoaderProvider=imageLoaderProvider;
    this.dialogManagerProvider=dialogManagerProvider;
    this.bannerAdServiceProvider=bannerAdServiceProvider;
  }

  /**
   * Every provider parameter has a distinct type, so passing arguments in the wrong order fails to
   * compile rather than swapping fields.
   */
  public static MembersInjector<DetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider, Provider<GoogleCmp> cmpServiceProvider, Provider<ActivityLogService> logServiceProvider, Provider<NetworkService> networkServiceProvider, Provider<RemoteConfigService> frcServiceProvider, Provider<AppPerformanceService> performanceServiceProvider, Provider<Integer> numberOfColumnProvider, Provider<ShareService> shareServiceProvider, Provider<PostcardAdapter> similarCardAdapterProvider, Provider<DetailPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<DialogManager> dialogManagerProvider, Provider<BannerAdService> bannerAdServiceProvider) {
    return new DetailFragment_MembersInjector(androidInjectorProvider, interstitialAdServiceProvider, cmpServiceProvider, logServiceProvider, networkServiceProvider, frcServiceProvider, performanceServiceProvider, numberOfColumnProvider, shareServiceProvider, similarCardAdapterProvider, presenterProvider, imageLoaderProvider, dialogManagerProvider, bannerAdServiceProvider);
  }

  @Named("number_of_column")
  public static void injectNumberOfColumn(DetailFragment instance, Integer numberOfColumn) {
    instance.numberOfColumn=numberOfColumn;
  }

  /**
   * Writes the field directly, so the field must not be private; it is reachable because this
   * class shares DetailFragment's package.
   */
  public static void injectShareService(DetailFragment instance, ShareService shareService) {
    instance.shareService=shareService;
  }

  /**
   * The adapter comes from its own provider, so whether fragments share one adapter depends on
   * that binding.
   */
  public static void injectSimilarCardAdapter(DetailFragment instance,
      PostcardAdapter similarCardAdapter) {
    instance.similarCardAdapter=similarCardAdapter;
  }

  public static void injectPresenter(DetailFragment instance, DetailPresenter presenter) {
    instance.presenter=presenter;
  }

  public static void injectImageLoader(DetailFragment instance, ImageLoader imageLoader) {
    instance.imageLoader=imageLoader;
  }

  public static void injectDialogManager(DetailFragment instance, DialogManager dialogManager) {
    instance.dialogManager=dialogManager;
  }

  public static void injectBannerAdService(DetailFragment instance,
      BannerAdService bannerAdService) {
    instance.bannerAdService=bannerAdService;
  }

  /**
   * Sets superclass-level fields before the DetailFragment fields, so each layer gets its values
   * in that order.
   */
  @Override
  public void injectMembers(DetailFragment instance) {
    // Pulls from the provider at every call, so injecting a second fragment calls get() again.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectInterstitialAdService(instance, interstitialAdServiceProvider.get());
    BaseFragment_MembersInjector.injectCmpService(instance, cmpServiceProvider.get());
    BaseFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
    BaseFragment_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
    BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    BaseFragment_MembersInjector.injectPerformanceService(instance, performanceServiceProvider.get());
    // From here on only fields declared for the detail screen are set, in the order their
    // providers were passed in.
    injectNumberOfColumn(instance, numberOfColumnProvider.get());
    injectShareService(instance, shareServiceProvider.get());
    injectSimilarCardAdapter(instance, similarCardAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectBannerAdService(instance, bannerAdServiceProvider.get());
  }
}
