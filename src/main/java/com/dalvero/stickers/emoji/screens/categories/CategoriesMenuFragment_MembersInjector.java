/*
 * Fills a CategoriesMenuFragment's injected fields from eleven providers that it holds from
 * construction. injectMembers takes one value from each provider in a fixed order. The Android
 * injector goes through DaggerFragment's helper, then six services go through BaseFragment's
 * helpers, then the dialog manager goes through AbstractCategoryMenuFragment's helper. The
 * fragment's own adapter, presenter and share service come last, through the static inject methods
 * at the end. Whether two fragments share a value depends on how each provider is scoped, not on
 * this class.
 */
package com.dalvero.stickers.emoji.screens.categories;

import com.dalvero.stickers.emoji.common.ui.BaseFragment_MembersInjector;
import com.dalvero.stickers.emoji.common.ui.DialogManager;
import com.dalvero.stickers.emoji.screens.categories.mvp.CategoriesMenuPresenter;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.ads.cmp.GoogleCmp;
import com.dalvero.stickers.emoji.services.ads.interstitial.InterstitialAdService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;
import com.dalvero.stickers.emoji.services.share.ShareService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

/**
 * Holds only providers, not values, so nothing is created until injectMembers runs on a fragment.
 */
public final class CategoriesMenuFragment_MembersInjector
    implements MembersInjector<CategoriesMenuFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InterstitialAdService> interstitialAdServiceProvider;

  private final Provider<GoogleCmp> cmpServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<CategoriesAdapter> adapterProvider;

  private final Provider<CategoriesMenuPresenter> presenterProvider;

  private final Provider<ShareService> shareServiceProvider;

  /**
   * Only stores the providers and calls no get(), so building the injector has no side effects.
   * The parameter order must match create's, because both pass the same eleven providers by
   * position.
   */
  public CategoriesMenuFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<GoogleCmp> cmpServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<CategoriesAdapter> adapterProvider,
      Provider<CategoriesMenuPresenter> presenterProvider,
      Provider<ShareService> shareServiceProvider) {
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
    this.shareServiceProvider = shareServiceProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor; it returns the injector
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<CategoriesMenuFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<GoogleCmp> cmpServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<CategoriesAdapter> adapterProvider,
      Provider<CategoriesMenuPresenter> presenterProvider,
      Provider<ShareService> shareServiceProvider) {
    return new CategoriesMenuFragment_MembersInjector(androidInjectorProvider, interstitialAdServiceProvider, cmpServiceProvider, logServiceProvider, networkServiceProvider, frcServiceProvider, performanceServiceProvider, dialogManagerProvider, adapterProvider, presenterProvider, shareServiceProvider);
  }

  /**
   * Calls get() on every provider once per call, so each injection may receive new objects unless
   * a provider is scoped. Superclass members are set before this fragment's own fields. If any
   * get() throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(CategoriesMenuFragment instance) {
    // Sets the field that DaggerFragment uses to inject this fragment's own child objects.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectInterstitialAdService(instance, interstitialAdServiceProvider.get());
    BaseFragment_MembersInjector.injectCmpService(instance, cmpServiceProvider.get());
    BaseFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
    BaseFragment_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
    BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    BaseFragment_MembersInjector.injectPerformanceService(instance, performanceServiceProvider.get());
    // The dialog manager belongs to the intermediate AbstractCategoryMenuFragment, so its helper
    // is used rather than a method here.
    AbstractCategoryMenuFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectShareService(instance, shareServiceProvider.get());
  }

  /**
   * Writes the field directly, so CategoriesMenuFragment.adapter must stay visible to this
   * package; making it private would break this assignment.
   */
  public static void injectAdapter(CategoriesMenuFragment instance, CategoriesAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Same direct field write as injectAdapter. It can also be called on its own to set just the
   * presenter.
   */
  public static void injectPresenter(CategoriesMenuFragment instance,
      CategoriesMenuPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectShareService(CategoriesMenuFragment instance,
      ShareService shareService) {
    instance.shareService = shareService;
  }
}
