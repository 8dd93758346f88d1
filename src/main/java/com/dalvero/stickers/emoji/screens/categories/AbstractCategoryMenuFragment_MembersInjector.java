/*
 * Dagger members injector for AbstractCategoryMenuFragment. It holds one provider per injected
 * field, and injectMembers pulls a value from each provider and writes it into the fragment.
 * Fields belonging to the Dagger support fragment and to BaseFragment are set through those
 * classes' own static injector helpers. Only dialogManager is set by this class itself. The helper
 * assigns the package-private field directly, which requires this class to share the fragment's
 * package.
 */
package com.dalvero.stickers.emoji.screens.categories;

import com.dalvero.stickers.emoji.common.ui.BaseFragment_MembersInjector;
import com.dalvero.stickers.emoji.common.ui.DialogManager;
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

public final class AbstractCategoryMenuFragment_MembersInjector implements MembersInjector<AbstractCategoryMenuFragment> {
  /**
   * Each provider is queried on every injectMembers call, so whether instances are shared depends
   * on the provider's scoping, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InterstitialAdService> interstitialAdServiceProvider;

  private final Provider<GoogleCmp> cmpServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public AbstractCategoryMenuFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<GoogleCmp> cmpServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.interstitialAdServiceProvider = interstitialAdServiceProvider;
    this.cmpServiceProvider = cmpServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<AbstractCategoryMenuFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<GoogleCmp> cmpServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new AbstractCategoryMenuFragment_MembersInjector(androidInjectorProvider, interstitialAdServiceProvider, cmpServiceProvider, logServiceProvider, networkServiceProvider, frcServiceProvider, performanceServiceProvider, dialogManagerProvider);
  }

  /**
   * Injection follows the class hierarchy: the Android injector first, then the BaseFragment
   * services, then this class's own dialogManager.
   */
  @Override
  public void injectMembers(AbstractCategoryMenuFragment instance) {
    // get() is called once per field per injection. A provider that throws aborts the run and
    // leaves the later fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectInterstitialAdService(instance, interstitialAdServiceProvider.get());
    BaseFragment_MembersInjector.injectCmpService(instance, cmpServiceProvider.get());
    BaseFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
    BaseFragment_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
    BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    BaseFragment_MembersInjector.injectPerformanceService(instance, performanceServiceProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  /**
   * Assigns the field with no null check, so a null DialogManager is stored as given. Being
   * static, it can be called without an injector instance.
   */
  public static void injectDialogManager(AbstractCategoryMenuFragment instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
