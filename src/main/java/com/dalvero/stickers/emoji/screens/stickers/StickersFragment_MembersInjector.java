/*
 * Fills a StickersFragment's injected fields from stored providers. The base-class services are
 * set first through the base injectors, then the three fields declared in the fragment itself.
 * create and the constructor only store the providers; each provider's get is called once per
 * injectMembers call, and the provider decides whether that returns a new or a shared object. The
 * static inject methods assign package-private fields directly, so those fields must stay
 * non-private and in this package.
 */
package com.dalvero.stickers.emoji.screens.stickers;

import com.dalvero.stickers.emoji.common.ui.BaseFragment_MembersInjector;
import com.dalvero.stickers.emoji.screens.stickers.mvp.StickersPresenter;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.ads.cmp.GoogleCmp;
import com.dalvero.stickers.emoji.services.ads.interstitial.InterstitialAdService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

/**
 * Suppresses raw and unchecked warnings for the provider generics.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StickersFragment_MembersInjector implements MembersInjector<StickersFragment> {
  // One provider per injected field, kept in the same order as the constructor parameters.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InterstitialAdService> interstitialAdServiceProvider;

  private final Provider<GoogleCmp> cmpServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<StickersPresenter> presenterProvider;

  private final Provider<StickersPackAdapter> adapterProvider;

  private final Provider<Integer> numberOfColumnProvider;

  public StickersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<GoogleCmp> cmpServiceProvider, Provider<ActivityLogService> logServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<StickersPresenter> presenterProvider, Provider<StickersPackAdapter> adapterProvider,
      Provider<Integer> numberOfColumnProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.interstitialAdServiceProvider = interstitialAdServiceProvider;
    this.cmpServiceProvider = cmpServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
  }

  public static MembersInjector<StickersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<GoogleCmp> cmpServiceProvider, Provider<ActivityLogService> logServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<StickersPresenter> presenterProvider, Provider<StickersPackAdapter> adapterProvider,
      Provider<Integer> numberOfColumnProvider) {
    return new StickersFragment_MembersInjector(androidInjectorProvider, interstitialAdServiceProvider, cmpServiceProvider, logServiceProvider, networkServiceProvider, frcServiceProvider, performanceServiceProvider, presenterProvider, adapterProvider, numberOfColumnProvider);
  }

  @Override
  public void injectMembers(StickersFragment instance) {
    // The order is the Android injector, then the base-fragment services, then this fragment's own
    // fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectInterstitialAdService(instance, interstitialAdServiceProvider.get());
    BaseFragment_MembersInjector.injectCmpService(instance, cmpServiceProvider.get());
    BaseFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
    BaseFragment_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
    BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    BaseFragment_MembersInjector.injectPerformanceService(instance, performanceServiceProvider.get());
    // The base services are already in place by the time the presenter, adapter and column count
    // are assigned.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectNumberOfColumn(instance, numberOfColumnProvider.get());
  }

  public static void injectPresenter(StickersFragment instance, StickersPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(StickersFragment instance, StickersPackAdapter adapter) {
    instance.adapter = adapter;
  }

  // The qualifier matches the @Named on the fragment field, so the Integer bound under
  // "number_of_column" is used and not any other Integer.
  @Named("number_of_column")
  public static void injectNumberOfColumn(StickersFragment instance, Integer numberOfColumn) {
    // Direct field assignment, so renaming or making the fragment's field private would break this
    // line.
    instance.numberOfColumn = numberOfColumn;
  }
}
