/*
 * Fills a BaseFragment's injected fields. The injector holds one provider per dependency and asks
 * nothing of them until injectMembers runs. At that point it sets the Android injector through
 * DaggerFragment's own injector, then each of the six service fields in declaration order, calling
 * get on each provider so the provider decides whether the instance is shared or new. The static
 * inject methods each set one field on their own, writing the protected field directly since they
 * share BaseFragment's package.
 */
package com.dalvero.stickers.emoji.common.ui;

import androidx.databinding.ViewDataBinding;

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

public final class BaseFragment_MembersInjector<B extends ViewDataBinding> implements MembersInjector<BaseFragment<B>> {
  /**
   * Supplies the DispatchingAndroidInjector that DaggerFragment uses to inject its children.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InterstitialAdService> interstitialAdServiceProvider;

  private final Provider<GoogleCmp> cmpServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers is called.
   */
  public BaseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<InterstitialAdService> interstitialAdServiceProvider, Provider<GoogleCmp> cmpServiceProvider, Provider<ActivityLogService> logServiceProvider, Provider<NetworkService> networkServiceProvider, Provider<RemoteConfigService> frcServiceProvider, Provider<AppPerformanceService> performanceServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.interstitialAdServiceProvider = interstitialAdServiceProvider;
    this.cmpServiceProvider = cmpServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  /**
   * Static factory with an explicit type argument; it does the same as the constructor.
   */
  public static <B extends ViewDataBinding> MembersInjector<BaseFragment<B>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<InterstitialAdService> interstitialAdServiceProvider, Provider<GoogleCmp> cmpServiceProvider, Provider<ActivityLogService> logServiceProvider, Provider<NetworkService> networkServiceProvider, Provider<RemoteConfigService> frcServiceProvider, Provider<AppPerformanceService> performanceServiceProvider) {
    return new BaseFragment_MembersInjector<B>(androidInjectorProvider, interstitialAdServiceProvider, cmpServiceProvider, logServiceProvider, networkServiceProvider, frcServiceProvider, performanceServiceProvider);
  }

  @Override
  public void injectMembers(BaseFragment<B> instance) {
    // Follows the class hierarchy: DaggerFragment's member is set before BaseFragment's own
    // fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectInterstitialAdService(instance, interstitialAdServiceProvider.get());
    injectCmpService(instance, cmpServiceProvider.get());
    injectLogService(instance, logServiceProvider.get());
    injectNetworkService(instance, networkServiceProvider.get());
    injectFrcService(instance, frcServiceProvider.get());
    injectPerformanceService(instance, performanceServiceProvider.get());
  }

  /**
   * Each static injector writes exactly one field and never touches the providers; calling it
   * again simply replaces the value.
   */
  public static <B extends ViewDataBinding> void injectInterstitialAdService(
      BaseFragment<B> instance, InterstitialAdService interstitialAdService) {
    instance.interstitialAdService = interstitialAdService;
  }

  public static <B extends ViewDataBinding> void injectCmpService(BaseFragment<B> instance,
      GoogleCmp cmpService) {
    instance.cmpService = cmpService;
  }

  public static <B extends ViewDataBinding> void injectLogService(BaseFragment<B> instance,
      ActivityLogService logService) {
    instance.logService = logService;
  }

  public static <B extends ViewDataBinding> void injectNetworkService(BaseFragment<B> instance,
      NetworkService networkService) {
    instance.networkService = networkService;
  }

  public static <B extends ViewDataBinding> void injectFrcService(BaseFragment<B> instance,
      RemoteConfigService frcService) {
    instance.frcService = frcService;
  }

  public static <B extends ViewDataBinding> void injectPerformanceService(BaseFragment<B> instance,
      AppPerformanceService performanceService) {
    instance.performanceService = performanceService;
  }
}
