/*
 * Sets every injectable field of a CategoryPostcardListFragment from twelve providers held since
 * construction. injectMembers is the single entry point: it calls get() on each provider in turn
 * and hands the value to a field setter. The Android injector used by the Dagger fragment base
 * goes first, then the six BaseFragment services, then the fragment's own adapters, column count
 * and presenter. The public static setters write one field each, so other code can set a field
 * directly from a value it already has. Each injectMembers call asks the providers again, so
 * whether two fragments share an object depends on how the provider behind it is scoped.
 */
package com.dalvero.stickers.emoji.screens.categorypostcardlist;

import com.dalvero.stickers.emoji.common.ui.BaseFragment_MembersInjector;
import com.dalvero.stickers.emoji.screens.animations.PostcardAdapter;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.mvp.CategoryPostcardListPresenter;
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

public final class CategoryPostcardListFragment_MembersInjector
    implements MembersInjector<CategoryPostcardListFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that injectMembers writes through
   * DaggerFragment_MembersInjector before any other field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InterstitialAdService> interstitialAdServiceProvider;

  private final Provider<GoogleCmp> cmpServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<PostcardAdapter> postcardAdapterProvider;

  /**
   * Meant to be the provider of the Integer bound under the name number_of_column; this class
   * accepts any Integer provider, so the wiring that builds it decides which value arrives.
   */
  private final Provider<Integer> numberOfColumnProvider;

  private final Provider<CategoryPostcardListPresenter> presenterProvider;

  private final Provider<CategoryTagAdapter> tagAdapterProvider;

  private final Provider<CategoryChildTagAdapter> categoryChildrenTagAdapterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so a provider that
   * would fail does not fail here.
   */
  public CategoryPostcardListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<GoogleCmp> cmpServiceProvider, Provider<ActivityLogService> logServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<PostcardAdapter> postcardAdapterProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<CategoryPostcardListPresenter> presenterProvider,
      Provider<CategoryTagAdapter> tagAdapterProvider,
      Provider<CategoryChildTagAdapter> categoryChildrenTagAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.interstitialAdServiceProvider = interstitialAdServiceProvider;
    this.cmpServiceProvider = cmpServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.postcardAdapterProvider = postcardAdapterProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
    this.presenterProvider = presenterProvider;
    this.tagAdapterProvider = tagAdapterProvider;
    this.categoryChildrenTagAdapterProvider = categoryChildrenTagAdapterProvider;
  }

  /**
   * Static counterpart to the constructor that takes the same twelve providers in the same order
   * and returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<CategoryPostcardListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<GoogleCmp> cmpServiceProvider, Provider<ActivityLogService> logServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<PostcardAdapter> postcardAdapterProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<CategoryPostcardListPresenter> presenterProvider,
      Provider<CategoryTagAdapter> tagAdapterProvider,
      Provider<CategoryChildTagAdapter> categoryChildrenTagAdapterProvider) {
    return new CategoryPostcardListFragment_MembersInjector(androidInjectorProvider, interstitialAdServiceProvider, cmpServiceProvider, logServiceProvider, networkServiceProvider, frcServiceProvider, performanceServiceProvider, postcardAdapterProvider, numberOfColumnProvider, presenterProvider, tagAdapterProvider, categoryChildrenTagAdapterProvider);
  }

  /**
   * Resolves and assigns in a fixed order: superclass fields from DaggerFragment and BaseFragment
   * first, then fields declared for this fragment. A provider whose get() throws stops the
   * sequence there, so every later field stays unset.
   */
  @Override
  public void injectMembers(CategoryPostcardListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectInterstitialAdService(instance, interstitialAdServiceProvider.get());
    BaseFragment_MembersInjector.injectCmpService(instance, cmpServiceProvider.get());
    BaseFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
    BaseFragment_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
    BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    BaseFragment_MembersInjector.injectPerformanceService(instance, performanceServiceProvider.get());
    injectPostcardAdapter(instance, postcardAdapterProvider.get());
    injectNumberOfColumn(instance, numberOfColumnProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectTagAdapter(instance, tagAdapterProvider.get());
    injectCategoryChildrenTagAdapter(instance, categoryChildrenTagAdapterProvider.get());
  }

  /**
   * This setter writes the field directly from another class, so the field must stay visible
   * within this package; making it private would break compilation here.
   */
  public static void injectPostcardAdapter(CategoryPostcardListFragment instance,
      PostcardAdapter postcardAdapter) {
    instance.postcardAdapter = postcardAdapter;
  }

  /**
   * The qualifier on the setter records which Integer binding feeds numberOfColumn; the assignment
   * itself is a plain field write.
   */
  @Named("number_of_column")
  public static void injectNumberOfColumn(CategoryPostcardListFragment instance,
      Integer numberOfColumn) {
    instance.numberOfColumn = numberOfColumn;
  }

  /**
   * The fragment receives whatever presenterProvider returned; this setter adds no null check of
   * its own.
   */
  public static void injectPresenter(CategoryPostcardListFragment instance,
      CategoryPostcardListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTagAdapter(CategoryPostcardListFragment instance,
      CategoryTagAdapter tagAdapter) {
    instance.tagAdapter = tagAdapter;
  }

  public static void injectCategoryChildrenTagAdapter(CategoryPostcardListFragment instance,
      CategoryChildTagAdapter categoryChildrenTagAdapter) {
    instance.categoryChildrenTagAdapter = categoryChildrenTagAdapter;
  }
}
