/*
 * Fills the injectable fields of an AnimationsFragment from Dagger providers. Fields of the base
 * fragment classes are set first through their own injectors, then the four fields declared on
 * AnimationsFragment: adapter, presenter and two named integers. Each provider is asked for a
 * value once per injectMembers call, so whether a fresh or shared object arrives depends on that
 * provider's scope.
 */
package com.dalvero.stickers.emoji.screens.animations;

import com.dalvero.stickers.emoji.common.ui.BaseFragment_MembersInjector;
import com.dalvero.stickers.emoji.screens.animations.mvp.AnimationsPresenter;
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

public final class AnimationsFragment_MembersInjector implements MembersInjector<AnimationsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InterstitialAdService> interstitialAdServiceProvider;

  private final Provider<GoogleCmp> cmpServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<PostcardAdapter> adapterProvider;

  private final Provider<AnimationsPresenter> presenterProvider;

  private final Provider<Integer> numberOfColumnProvider;

  private final Provider<Integer> decorationSpaceProvider;

  /**
   * Several parameters share a type, so a wrong argument order compiles without error. The order
   * must match create and the call sites.
   */
  public AnimationsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<GoogleCmp> cmpServiceProvider, Provider<ActivityLogService> logServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<PostcardAdapter> adapterProvider, Provider<AnimationsPresenter> presenterProvider,
      Provider<Integer> numberOfColumnProvider, Provider<Integer> decorationSpaceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.interstitialAdServiceProvider = interstitialAdServiceProvider;
    this.cmpServiceProvider = cmpServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
    this.decorationSpaceProvider = decorationSpaceProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor.
   */
  public static MembersInjector<AnimationsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<GoogleCmp> cmpServiceProvider, Provider<ActivityLogService> logServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<PostcardAdapter> adapterProvider, Provider<AnimationsPresenter> presenterProvider,
      Provider<Integer> numberOfColumnProvider, Provider<Integer> decorationSpaceProvider) {
    return new AnimationsFragment_MembersInjector(androidInjectorProvider,
        interstitialAdServiceProvider, cmpServiceProvider, logServiceProvider, networkServiceProvider,
        frcServiceProvider, performanceServiceProvider, adapterProvider, presenterProvider, numberOfColumnProvider, decorationSpaceProvider);
  }

  @Override
  public void injectMembers(AnimationsFragment instance) {
    // Injection follows the class hierarchy from the top down: first the Android injector of the
    // Dagger fragment base, then BaseFragment's services, then this fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectInterstitialAdService(instance, interstitialAdServiceProvider.get());
    BaseFragment_MembersInjector.injectCmpService(instance, cmpServiceProvider.get());
    BaseFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
    BaseFragment_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
    BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    BaseFragment_MembersInjector.injectPerformanceService(instance, performanceServiceProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // numberOfColumn becomes the grid span count and decorationSpace goes to HomeItemDecoration,
    // and both must be set before the view components are built.
    injectNumberOfColumn(instance, numberOfColumnProvider.get());
    injectDecorationSpace(instance, decorationSpaceProvider.get());
  }

  public static void injectAdapter(AnimationsFragment instance, PostcardAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(AnimationsFragment instance, AnimationsPresenter presenter) {
    instance.presenter = presenter;
  }

  @Named("number_of_column")
  public static void injectNumberOfColumn(AnimationsFragment instance, Integer numberOfColumn) {
    instance.numberOfColumn = numberOfColumn;
  }

  @Named("itemDecorationSpace")
  public static void injectDecorationSpace(AnimationsFragment instance, Integer decorationSpace) {
    instance.decorationSpace = decorationSpace;
  }
}
