/*
 * Fills every injected field of the subcategory list fragment from a fixed set of providers. The
 * constructor and create only store one provider per dependency. injectMembers pulls a value from
 * each provider and writes it into the fragment. Fields declared by the fragment's ancestors go in
 * first through their own injector helpers, then the fragment's own adapter and presenter.
 */
package com.dalvero.stickers.emoji.screens.subcategories;

import com.dalvero.stickers.emoji.common.ui.BaseFragment_MembersInjector;
import com.dalvero.stickers.emoji.common.ui.DialogManager;
import com.dalvero.stickers.emoji.screens.categories.AbstractCategoryMenuFragment_MembersInjector;
import com.dalvero.stickers.emoji.screens.subcategories.mvp.SubcategoriesMenuPresenter;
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

/**
 * Holds providers rather than values, so nothing is created until injectMembers asks for it.
 */
public final class SubcategoryListFragment_MembersInjector implements MembersInjector<SubcategoryListFragment> {
  /**
   * Provider for the Android injector stored by the DaggerFragment base.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InterstitialAdService> interstitialAdServiceProvider;

  private final Provider<GoogleCmp> cmpServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * Providers for the two fields this fragment declares itself; they feed injectAdapter and
   * injectPresenter.
   */
  private final Provider<SubcategoriesAdapter> adapterProvider;

  private final Provider<SubcategoriesMenuPresenter> presenterProvider;

  /**
   * Only stores the ten providers; no provider is called until injectMembers runs.
   */
  public SubcategoryListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<GoogleCmp> cmpServiceProvider, Provider<ActivityLogService> logServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<SubcategoriesAdapter> adapterProvider,
      Provider<SubcategoriesMenuPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.interstitialAdServiceProvider = interstitialAdServiceProvider;
    this.cmpServiceProvider = cmpServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the same arguments in the
   * same order.
   */
  public static MembersInjector<SubcategoryListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<GoogleCmp> cmpServiceProvider, Provider<ActivityLogService> logServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<SubcategoriesAdapter> adapterProvider,
      Provider<SubcategoriesMenuPresenter> presenterProvider) {
    return new SubcategoryListFragment_MembersInjector(androidInjectorProvider, interstitialAdServiceProvider, cmpServiceProvider, logServiceProvider, networkServiceProvider, frcServiceProvider, performanceServiceProvider, dialogManagerProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SubcategoryListFragment instance) {
    // Ancestor fields come first, starting with the Android injector held by DaggerFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Services declared on BaseFragment, each pulled from its provider at this moment. The
    // frcService later used for the banner position arrives here.
    BaseFragment_MembersInjector.injectInterstitialAdService(instance, interstitialAdServiceProvider.get());
    BaseFragment_MembersInjector.injectCmpService(instance, cmpServiceProvider.get());
    BaseFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
    BaseFragment_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
    BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    BaseFragment_MembersInjector.injectPerformanceService(instance, performanceServiceProvider.get());
    // Dialog manager declared on AbstractCategoryMenuFragment.
    AbstractCategoryMenuFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    // The adapter and presenter are written last. onStart calls the presenter, so injection must
    // finish before the fragment starts, or that call would hit a null field.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly; it is protected in the fragment, and protected includes access from
   * the same package.
   */
  public static void injectAdapter(SubcategoryListFragment instance, SubcategoriesAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Writes the package-private presenter field directly, which works only because this class sits
   * in the fragment's package.
   */
  public static void injectPresenter(SubcategoryListFragment instance,
      SubcategoriesMenuPresenter presenter) {
    instance.presenter = presenter;
  }
}
