/*
 * Builds and wires the application's object graph. builder() takes the PostcardApp, and build()
 * creates each module along with an AppComponentImpl. That component's three initialize passes set
 * up providers for networking, persistence, remote config, logging, ads, sharing and the data
 * repositories. Most providers are wrapped in DoubleCheck, so each yields one instance shared
 * across the component; the image loader, dialog manager, activity API DAO and
 * subcomponent-factory providers call their source again on every request. inject(PostcardApp)
 * gives the app a DispatchingAndroidInjector keyed by 17 activity, fragment and dialog classes.
 * When one of those objects asks for injection, the matching factory builds a per-instance
 * subcomponent that creates that screen's presenters, models and adapters from its own module plus
 * the shared app-level providers, then fills the object's fields.
 */
package com.dalvero.stickers.emoji.common.di;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.common.collect.ImmutableMap;
import com.google.firebase.firestore.FirebaseFirestore;
import com.dalvero.stickers.emoji.PostcardApp;
import com.dalvero.stickers.emoji.PostcardApp_MembersInjector;
import com.dalvero.stickers.emoji.common.ui.BaseDialog_MembersInjector;
import com.dalvero.stickers.emoji.common.ui.BaseFragment_MembersInjector;
import com.dalvero.stickers.emoji.common.ui.DialogManager;
import com.dalvero.stickers.emoji.common.ui.ScreenManager;
import com.dalvero.stickers.emoji.managers.ApiManager;
import com.dalvero.stickers.emoji.net.ActivityApiDAO;
import com.dalvero.stickers.emoji.net.api.repository.categories.ApiCategoriesRepository;
import com.dalvero.stickers.emoji.net.api.repository.categories.FireStoreCategoriesRepository;
import com.dalvero.stickers.emoji.net.api.repository.categorychildren.ApiCategoryChildrenRepository;
import com.dalvero.stickers.emoji.net.api.repository.categorychildren.FireStoreCategoryChildrenRepository;
import com.dalvero.stickers.emoji.net.api.repository.configs.ApiConfigsRepository;
import com.dalvero.stickers.emoji.net.api.repository.configs.FireStoreConfigsRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcard.ApiPostcardRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcard.FireStorePostcardRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.ApiPostcardsRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.FireStorePostcardsRepository;
import com.dalvero.stickers.emoji.net.api.repository.stickers.ApiStickersRepository;
import com.dalvero.stickers.emoji.net.api.repository.stickers.FireStoreStickersRepository;
import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.persistence.config.LocalDbConfig;
import com.dalvero.stickers.emoji.persistence.repositories.ActivityLogDAO;
import com.dalvero.stickers.emoji.screens.animations.AnimationsCategoriesAdapter;
import com.dalvero.stickers.emoji.screens.animations.AnimationsFragment;
import com.dalvero.stickers.emoji.screens.animations.AnimationsFragment_MembersInjector;
import com.dalvero.stickers.emoji.screens.animations.PostcardAdapter;
import com.dalvero.stickers.emoji.screens.animations.di.AnimationsModule;
import com.dalvero.stickers.emoji.screens.animations.di.AnimationsModule_ProvidesHomeAdapterFactory;
import com.dalvero.stickers.emoji.screens.animations.di.AnimationsModule_ProvidesHomeCategoriesAdapterFactory;
import com.dalvero.stickers.emoji.screens.animations.di.AnimationsModule_ProvidesHomeModelFactory;
import com.dalvero.stickers.emoji.screens.animations.di.AnimationsModule_ProvidesHomePresenterFactory;
import com.dalvero.stickers.emoji.screens.animations.di.AnimationsModule_ProvidesItemDecorationSpaceFactory;
import com.dalvero.stickers.emoji.screens.animations.mvp.AnimationsModel;
import com.dalvero.stickers.emoji.screens.animations.mvp.AnimationsPresenter;
import com.dalvero.stickers.emoji.screens.categories.AbstractCategoryMenuFragment_MembersInjector;
import com.dalvero.stickers.emoji.screens.categories.CategoriesAdapter;
import com.dalvero.stickers.emoji.screens.categories.CategoriesMenuFragment;
import com.dalvero.stickers.emoji.screens.categories.CategoriesMenuFragment_MembersInjector;
import com.dalvero.stickers.emoji.screens.categories.di.CategoriesModule;
import com.dalvero.stickers.emoji.screens.categories.di.CategoriesModule_ProvidesCategoriesAdapterFactory;
import com.dalvero.stickers.emoji.screens.categories.di.CategoriesModule_ProvidesCategoriesMenuPresenterFactory;
import com.dalvero.stickers.emoji.screens.categories.mvp.CategoriesMenuPresenter;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryChildTagAdapter;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryPostcardListFragment;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryPostcardListFragment_MembersInjector;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryTagAdapter;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.di.CategoryPostcardListModule;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.di.CategoryPostcardListModule_ProvidesCategoryChildTagAdapterFactory;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.di.CategoryPostcardListModule_ProvidesCategoryFactory;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.di.CategoryPostcardListModule_ProvidesCategoryPostcardListAdapterFactory;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.di.CategoryPostcardListModule_ProvidesCategoryTagAdapterFactory;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.di.CategoryPostcardListModule_ProvidesPostcardListModelFactory;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.di.CategoryPostcardListModule_ProvidesPostcardListPresenterFactory;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.mvp.CategoryPostcardListModel;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.mvp.CategoryPostcardListPresenter;
import com.dalvero.stickers.emoji.screens.detail.DetailFragment;
import com.dalvero.stickers.emoji.screens.detail.DetailFragment_MembersInjector;
import com.dalvero.stickers.emoji.screens.detail.di.DetailModule;
import com.dalvero.stickers.emoji.screens.detail.di.DetailModule_ProvidesDetailModelFactory;
import com.dalvero.stickers.emoji.screens.detail.di.DetailModule_ProvidesDetailPresenterFactory;
import com.dalvero.stickers.emoji.screens.detail.di.DetailModule_ProvidesGifFileDirsFactory;
import com.dalvero.stickers.emoji.screens.detail.di.DetailModule_ProvidesPostcardsAdapterFactory;
import com.dalvero.stickers.emoji.screens.detail.mvp.DetailModel;
import com.dalvero.stickers.emoji.screens.detail.mvp.DetailPresenter;
import com.dalvero.stickers.emoji.screens.forcedpopup.ForcedDialog;
import com.dalvero.stickers.emoji.screens.gifsendpopup.GifSendDialog;
import com.dalvero.stickers.emoji.screens.language.LanguageAdapter;
import com.dalvero.stickers.emoji.screens.language.LanguageFragment;
import com.dalvero.stickers.emoji.screens.language.LanguageFragment_MembersInjector;
import com.dalvero.stickers.emoji.screens.language.di.LanguageModule;
import com.dalvero.stickers.emoji.screens.language.di.LanguageModule_ProvidesLanguageAdapterFactory;
import com.dalvero.stickers.emoji.screens.language.di.LanguageModule_ProvidesLanguagePresenterFactory;
import com.dalvero.stickers.emoji.screens.language.mvp.LanguagePresenter;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.screens.main.MainActivity_MembersInjector;
import com.dalvero.stickers.emoji.screens.main.di.MainModule;
import com.dalvero.stickers.emoji.screens.main.di.MainModule_ProvideScreenManagerFactory;
import com.dalvero.stickers.emoji.screens.main.di.MainModule_ProvidesDeepLinkHandlerFactory;
import com.dalvero.stickers.emoji.screens.notifications_popup.NotificationsPermissionsDialog;
import com.dalvero.stickers.emoji.screens.rating.RateDialog;
import com.dalvero.stickers.emoji.screens.settings.SettingsFragment;
import com.dalvero.stickers.emoji.screens.settings.SettingsFragment_MembersInjector;
import com.dalvero.stickers.emoji.screens.settings.di.SettingsModule;
import com.dalvero.stickers.emoji.screens.settings.di.SettingsModule_ProvidesSettingsPresenterFactory;
import com.dalvero.stickers.emoji.screens.settings.mvp.SettingsPresenter;
import com.dalvero.stickers.emoji.screens.sharedialog.ShareDialog;
import com.dalvero.stickers.emoji.screens.sharedialog.ShareDialog_MembersInjector;
import com.dalvero.stickers.emoji.screens.sharedialog.di.ShareDialogModule;
import com.dalvero.stickers.emoji.screens.sharedialog.di.ShareDialogModule_ProvidesSharePresenterFactory;
import com.dalvero.stickers.emoji.screens.sharedialog.mvp.SharePresenter;
import com.dalvero.stickers.emoji.screens.stickerpopup.StickerInstructionDialog;
import com.dalvero.stickers.emoji.screens.stickers.HeaderCategoryAdapter;
import com.dalvero.stickers.emoji.screens.stickers.StickersFragment;
import com.dalvero.stickers.emoji.screens.stickers.StickersFragment_MembersInjector;
import com.dalvero.stickers.emoji.screens.stickers.StickersPackAdapter;
import com.dalvero.stickers.emoji.screens.stickers.di.StickersModule;
import com.dalvero.stickers.emoji.screens.stickers.di.StickersModule_ProvidesHeaderCategoryAdapterFactory;
import com.dalvero.stickers.emoji.screens.stickers.di.StickersModule_ProvidesStickersAdapterFactory;
import com.dalvero.stickers.emoji.screens.stickers.di.StickersModule_ProvidesStickersModelFactory;
import com.dalvero.stickers.emoji.screens.stickers.di.StickersModule_ProvidesStickersPresenterFactory;
import com.dalvero.stickers.emoji.screens.stickers.mvp.StickersModel;
import com.dalvero.stickers.emoji.screens.stickers.mvp.StickersPresenter;
import com.dalvero.stickers.emoji.screens.stickerspack.StickersDetailAdapter;
import com.dalvero.stickers.emoji.screens.stickerspack.StickersPackFragment;
import com.dalvero.stickers.emoji.screens.stickerspack.StickersPackFragment_MembersInjector;
import com.dalvero.stickers.emoji.screens.stickerspack.di.StickersPackModule;
import com.dalvero.stickers.emoji.screens.stickerspack.di.StickersPackModule_ProvidesStickersPackAdapterFactory;
import com.dalvero.stickers.emoji.screens.stickerspack.di.StickersPackModule_ProvidesStickersPackPresenterFactory;
import com.dalvero.stickers.emoji.screens.stickerspack.mvp.StickersPackPresenter;
import com.dalvero.stickers.emoji.screens.subcategories.SubcategoriesAdapter;
import com.dalvero.stickers.emoji.screens.subcategories.SubcategoryListFragment;
import com.dalvero.stickers.emoji.screens.subcategories.SubcategoryListFragment_MembersInjector;
import com.dalvero.stickers.emoji.screens.subcategories.di.SubcategoryListModule;
import com.dalvero.stickers.emoji.screens.subcategories.di.SubcategoryListModule_ProvidesCategoriesAdapterFactory;
import com.dalvero.stickers.emoji.screens.subcategories.di.SubcategoryListModule_ProvidesSubcategoriesMenuFactory;
import com.dalvero.stickers.emoji.screens.subcategories.di.SubcategoryListModule_ProvidesSubcategoriesMenuModelFactory;
import com.dalvero.stickers.emoji.screens.subcategories.di.SubcategoryListModule_ProvidesSubcategoriesMenuPresenterFactory;
import com.dalvero.stickers.emoji.screens.subcategories.mvp.SubcategoriesMenuModel;
import com.dalvero.stickers.emoji.screens.subcategories.mvp.SubcategoriesMenuPresenter;
import com.dalvero.stickers.emoji.screens.update.UpdatePopupDialog;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.activitylog.config.di.ActivityLogModule_ProvidesActivityLogServiceFactory;
import com.dalvero.stickers.emoji.services.ads.banner.BannerAdService;
import com.dalvero.stickers.emoji.services.ads.cmp.GoogleCmp;
import com.dalvero.stickers.emoji.services.ads.interstitial.InterstitialAdService;
import com.dalvero.stickers.emoji.services.ads.interstitial.helpers.LoadInterstitialHelper;
import com.dalvero.stickers.emoji.services.ads.interstitial.helpers.ShowInterstitialHelper;
import com.dalvero.stickers.emoji.services.ads.myTracker.MyTracker;
import com.dalvero.stickers.emoji.services.download.DownloadService;
import com.dalvero.stickers.emoji.services.download.di.DownloadModule;
import com.dalvero.stickers.emoji.services.download.di.DownloadModule_ProvideDownloadServiceFactory;
import com.dalvero.stickers.emoji.services.execution.ScheduleExecutorService;
import com.dalvero.stickers.emoji.services.execution.di.ScheduleExecutorServiceModule;
import com.dalvero.stickers.emoji.services.execution.di.ScheduleExecutorServiceModule_ProvidesScheduleExecutorFactory;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.NetworkReceiverService;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.services.network.di.NetworkModule;
import com.dalvero.stickers.emoji.services.network.di.NetworkModule_ProvideErrorLogHelperFactory;
import com.dalvero.stickers.emoji.services.network.di.NetworkModule_ProvidesNetworkReceiverServiceFactory;
import com.dalvero.stickers.emoji.services.network.di.NetworkModule_ProvidesNetworkServiceFactory;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;
import com.dalvero.stickers.emoji.services.performance.di.AppPerformanceModule;
import com.dalvero.stickers.emoji.services.performance.di.AppPerformanceModule_ProvidesAppPerformanceServiceFactory;
import com.dalvero.stickers.emoji.services.performance.di.AppPerformanceModule_ProvidesAppTraceHelperFactory;
import com.dalvero.stickers.emoji.services.performance.helpers.AppTraceHelper;
import com.dalvero.stickers.emoji.services.preferences.StickersPreferences;
import com.dalvero.stickers.emoji.services.preferences.UserPropertyPref;
import com.dalvero.stickers.emoji.services.preferences.di.PreferenceModule;
import com.dalvero.stickers.emoji.services.preferences.di.PreferenceModule_ProvidesStickersPreferencesFactory;
import com.dalvero.stickers.emoji.services.preferences.di.PreferenceModule_ProvidesUserPropertyPreferencesFactory;
import com.dalvero.stickers.emoji.services.share.ShareService;
import com.dalvero.stickers.emoji.services.share.helpers.GetShareElementsHelper;
import com.dalvero.stickers.emoji.services.share.helpers.ShareHelper;
import com.dalvero.stickers.emoji.services.stickers.StickersService;
import com.dalvero.stickers.emoji.services.stickers.helpers.DownloadHelper;
import com.dalvero.stickers.emoji.util.DeepLinkHandler;
import com.dalvero.stickers.emoji.util.ImageLoader;
import com.dalvero.stickers.emoji.util.network.ErrorLogHelper;
import com.dalvero.stickers.emoji.util.requests.ConfigRequest;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;
import java.util.Map;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Unchecked and raw-type warnings are silenced because the injector map casts each typed
 * subcomponent-factory provider to a raw Provider so it fits the map's wildcard value type. The
 * class is final and its constructor private, so builder() is the only way to obtain a component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  // Returns a new Builder on each call, and builders share nothing. Two build() calls therefore
  // produce two independent graphs, each with its own set of DoubleCheck singletons, such as two
  // database configs and two OkHttp clients.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Holds the single required input, the PostcardApp. Every module is created inside build()
  // through its no-argument constructor, so a caller cannot substitute a module through this
  // builder.
  private static final class Builder implements AppComponent.Builder {
    private PostcardApp application;

    @Override
    public Builder application(PostcardApp application) {
      // Rejects a null application immediately with a NullPointerException. That leaves only a
      // never-called application(...) for build() to catch; calling this again before build()
      // simply replaces the stored app.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when application(...) was never called. The check has to run
      // before construction because the app instance becomes the Context passed into the cache,
      // database, preferences, network, share and download providers.
      Preconditions.checkBuilderRequirement(application, PostcardApp.class);
      // Thirteen module instances are created here, one per graph. Because they are fresh objects,
      // any state a module keeps lives only as long as this component.
      return new AppComponentImpl(new AdModule(), new ShareModule(), new NetModule(), new DialogModule(), new FirebaseModule(), new LocalDbModule(), new PreferenceModule(), new NetworkModule(), new AppPerformanceModule(), new StickersServiceModule(), new ScheduleExecutorServiceModule(), new RepositoriesModule(), new DownloadModule(), application);
    }
  }

  // Stores the app-wide providers in package-private fields so the nested subcomponent classes can
  // read them directly through their appComponentImpl reference. Each field stays null until its
  // initialize pass assigns it, so every field is filled in the constructor before inject or any
  // factory can use it.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Kept as a field because the DialogManager is obtained by calling the module directly inside
     * several inject methods, not through a cached provider. Those calls need the same module
     * instance long after construction.
     */
    private final DialogModule dialogModule;

    /**
     * Self-reference handed to every subcomponent factory created by the anonymous providers.
     * Through it, each subcomponent reaches the shared app-level providers instead of building its
     * own.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Resolves to the PostcardApp itself. It feeds most other providers, so it must be assigned in
     * the first initialize pass, before any provider that lists it as a dependency.
     */
    Provider<Context> provideAppContextProvider;

    /**
     * Not wrapped in DoubleCheck, so every get() runs the module's image-loader method again with
     * the cached context, log and performance services. Fragment subcomponents receive this
     * provider, and imageLoader() builds one the same way.
     */
    Provider<ImageLoader> providesImageLoaderProvider;

    /**
     * Cached after the first get(), so the column count computed from the app context stays fixed
     * for the component's lifetime. It is not recomputed later.
     */
    Provider<Integer> providesNumberOfColumnProvider;

    /**
     * Shared interstitial service built from the log service and the load and show helpers. The
     * download helper depends on it too, so it must be assigned in initialize2, before initialize3
     * builds that helper.
     */
    Provider<InterstitialAdService> providesInterstitialAdServiceProvider;

    Provider<GoogleCmp> providesGoogleCmpServiceProvider;

    Provider<BannerAdService> providesBannerAdServiceProvider;

    /**
     * The activity log service is a dependency of most providers in this graph, including
     * repositories, ads, network, share and download helpers. Its inputs are the local and API
     * activity DAOs, the context and remote config.
     */
    Provider<ActivityLogService> providesActivityLogServiceProvider;

    Provider<NetworkService> providesNetworkServiceProvider;

    /**
     * Built from the Firebase module alone with no other dependencies. Many providers take it,
     * among them the ApiManager, the config repositories, ads, share and every screen model.
     */
    Provider<RemoteConfigService> providesRemoteConfigServiceProvider;

    Provider<AppPerformanceService> providesAppPerformanceServiceProvider;

    Provider<StickersService> providesStickerServiceProvider;

    /**
     * Left unscoped, so each get() asks the dialog module for a DialogManager again. The
     * stickers-pack, detail and settings presenters hold this provider, while several inject
     * methods call the module directly instead.
     */
    Provider<DialogManager> provideDialogManagerProvider;

    Provider<ShareService> providesShareServiceProvider;

    Provider<DownloadService> provideDownloadServiceProvider;

    /**
     * Supplies the ConfigRequest injected into MainActivity. It combines both config repositories,
     * the network service and remote config, and is cached once created.
     */
    Provider<ConfigRequest> adRequestProvider;

    /**
     * Wraps the application passed to the builder. It returns that same object on every get().
     */
    Provider<PostcardApp> applicationProvider;

    Provider<MyTracker> providesMyTrackerProvider;

    Provider<NetworkReceiverService> providesNetworkReceiverServiceProvider;

    Provider<ScheduleExecutorService> providesScheduleExecutorProvider;

    Provider<UserPropertyPref> providesUserPropertyPreferencesProvider;

    Provider<StickersPreferences> providesStickersPreferencesProvider;

    /**
     * A single LocalDbConfig built from the app context. The local activity DAO is derived from
     * it, so both share the one database config.
     */
    Provider<LocalDbConfig> providesRoomDatabaseProvider;

    /**
     * The local activity DAO read from the Room config. It is not the same object as
     * providesActivityDAOProvider, which comes from the ApiManager.
     */
    Provider<ActivityLogDAO> providesActivityDaoProvider;

    Provider<AppTraceHelper> providesAppTraceHelperProvider;

    /**
     * Unscoped: each get() asks the factory for an ActivityApiDAO from the cached ApiManager. Only
     * the activity log service consumes it, and that service is itself cached.
     */
    Provider<ActivityApiDAO> providesActivityDAOProvider;

    Provider<ApiConfigsRepository> apiConfigsRepositoryProvider;

    Provider<FireStoreConfigsRepository> fireStoreConfigsRepositoryProvider;

    /**
     * The ApiManager is built from the OkHttp client and remote config. Every Api repository and
     * the activity API DAO depend on it, which is why it is assigned at the end of the first pass.
     */
    Provider<ApiManager> providesApiManagerProvider;

    Provider<LoadInterstitialHelper> providesLoadInterstitialHelperProvider;

    Provider<ShowInterstitialHelper> providesShowInterstitialHelperProvider;

    /**
     * The one Firestore handle from the Firebase module. Every FireStore repository receives this
     * same provider.
     */
    Provider<FirebaseFirestore> providesFireStoreProvider;

    Provider<DownloadHelper> providesDownloadHelperProvider;

    Provider<ApiCategoriesRepository> providesApiCategoriesRepositoryProvider;

    /**
     * The HTTP cache is built from the app context. The OkHttp client below depends on it, so it
     * has to be assigned first.
     */
    Provider<Cache> provideHttpCacheProvider;

    Provider<Interceptor> providesRequestInterceptorProvider;

    /**
     * A single OkHttpClient combining the cache, the context and the request interceptor. It is
     * consumed only through the ApiManager.
     */
    Provider<OkHttpClient> provideOkhttpClientProvider;

    Provider<ErrorLogHelper> provideErrorLogHelperProvider;

    Provider<ConnectivityManager> providesConnectivityManagerProvider;

    /**
     * Categories are served by a pair of repositories, an Api one and a FireStore one. Screen
     * models receive both, and which one is queried is decided inside those models.
     */
    Provider<FireStoreCategoriesRepository> providesFireStoreCategoriesRepositoryProvider;

    Provider<ApiPostcardsRepository> providesApiPostcardsRepositoryProvider;

    Provider<FireStorePostcardsRepository> providesFireStorePostcardsRepositoryProvider;

    Provider<ApiStickersRepository> providesApiStickersRepositoryProvider;

    Provider<FireStoreStickersRepository> providesFireStoreStickersRepositoryProvider;

    Provider<GetShareElementsHelper> providesGetShareElementsHelperProvider;

    Provider<ShareHelper> providesShareHelperProvider;

    Provider<ApiPostcardRepository> providesApiPostcardRepositoryProvider;

    Provider<FireStorePostcardRepository> providesFireStorePostcardRepositoryProvider;

    Provider<ApiCategoryChildrenRepository> providesApiCategoryChildrenRepositoryProvider;

    Provider<FireStoreCategoryChildrenRepository> providesFireStoreCategoryChildrenRepositoryProvider;

    /**
     * The 17 fields from here on hold providers of subcomponent factories. Each get() returns a
     * new factory bound to this component, and all of them are collected into the class-keyed
     * injector map.
     */
    Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    Provider<FragmentBindingModule_BindHomeFragment.AnimationsFragmentSubcomponent.Factory> animationsFragmentSubcomponentFactoryProvider;

    Provider<FragmentBindingModule_BindStickersFragment.StickersFragmentSubcomponent.Factory> stickersFragmentSubcomponentFactoryProvider;

    Provider<FragmentBindingModule_BindStickersPackFragment.StickersPackFragmentSubcomponent.Factory> stickersPackFragmentSubcomponentFactoryProvider;

    Provider<FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent.Factory> subcategoryListFragmentSubcomponentFactoryProvider;

    Provider<FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent.Factory> categoriesMenuFragmentSubcomponentFactoryProvider;

    Provider<FragmentBindingModule_BindDetailFragment.DetailFragmentSubcomponent.Factory> detailFragmentSubcomponentFactoryProvider;

    Provider<FragmentBindingModule_BindCategoryPostcardListFragment.CategoryPostcardListFragmentSubcomponent.Factory> categoryPostcardListFragmentSubcomponentFactoryProvider;

    Provider<FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    Provider<FragmentBindingModule_BindLanguageFragment.LanguageFragmentSubcomponent.Factory> languageFragmentSubcomponentFactoryProvider;

    Provider<DialogBindingModule_ContributeForcedDialog.ForcedDialogSubcomponent.Factory> forcedDialogSubcomponentFactoryProvider;

    Provider<DialogBindingModule_ContributeUpdatePopupDialog.UpdatePopupDialogSubcomponent.Factory> updatePopupDialogSubcomponentFactoryProvider;

    Provider<DialogBindingModule_ContributeGifSendDialog.GifSendDialogSubcomponent.Factory> gifSendDialogSubcomponentFactoryProvider;

    Provider<DialogBindingModule_ContributeRateDialog.RateDialogSubcomponent.Factory> rateDialogSubcomponentFactoryProvider;

    Provider<DialogBindingModule_ContributeStickerInstructionDialog.StickerInstructionDialogSubcomponent.Factory> stickerInstructionDialogSubcomponentFactoryProvider;

    Provider<DialogBindingModule_BindShareDialog.ShareDialogSubcomponent.Factory> shareDialogSubcomponentFactoryProvider;

    Provider<DialogBindingModule_ContributeNotificationsPermissionsDialog.NotificationsPermissionsDialogSubcomponent.Factory> notificationsPermissionsDialogSubcomponentFactoryProvider;

    /**
     * Stores the dialog module, then runs the three initialize passes in a fixed order. Later
     * passes read fields assigned in earlier ones: the second pass needs the ApiManager and remote
     * config from the first, and the third needs the interstitial service and log service from the
     * second.
     */
    AppComponentImpl(AdModule adModuleParam, ShareModule shareModuleParam,
        NetModule netModuleParam, DialogModule dialogModuleParam,
        FirebaseModule firebaseModuleParam, LocalDbModule localDbModuleParam,
        PreferenceModule preferenceModuleParam, NetworkModule networkModuleParam,
        AppPerformanceModule appPerformanceModuleParam,
        StickersServiceModule stickersServiceModuleParam,
        ScheduleExecutorServiceModule scheduleExecutorServiceModuleParam,
        RepositoriesModule repositoriesModuleParam, DownloadModule downloadModuleParam,
        PostcardApp applicationParam) {
      // Assigned before the passes because inject methods later read it directly to build
      // DialogManagers. No provider captures this field itself.
      this.dialogModule = dialogModuleParam;

      // Must run first. It creates the subcomponent factory providers, the context, the networking
      // chain and the ApiManager that the other two passes depend on.
      initialize(adModuleParam, shareModuleParam, netModuleParam, dialogModuleParam, firebaseModuleParam, localDbModuleParam, preferenceModuleParam, networkModuleParam, appPerformanceModuleParam, stickersServiceModuleParam, scheduleExecutorServiceModuleParam, repositoriesModuleParam, downloadModuleParam, applicationParam);
      // Must run second, after the ApiManager and remote config exist. Reordering these calls
      // would pass still-null fields into the factories' create methods.
      initialize2(adModuleParam, shareModuleParam, netModuleParam, dialogModuleParam, firebaseModuleParam, localDbModuleParam, preferenceModuleParam, networkModuleParam, appPerformanceModuleParam, stickersServiceModuleParam, scheduleExecutorServiceModuleParam, repositoriesModuleParam, downloadModuleParam, applicationParam);
      // Runs last because its repositories and helpers take the performance, log, Firestore,
      // interstitial and network providers assigned in initialize2.
      initialize3(adModuleParam, shareModuleParam, netModuleParam, dialogModuleParam, firebaseModuleParam, localDbModuleParam, preferenceModuleParam, networkModuleParam, appPerformanceModuleParam, stickersServiceModuleParam, scheduleExecutorServiceModuleParam, repositoriesModuleParam, downloadModuleParam, applicationParam);

    }

    /**
     * Builds the class-to-factory map that dagger.android uses to find a subcomponent for an
     * object. For example, injecting a DetailFragment looks up DetailFragment.class and gets
     * detailFragmentSubcomponentFactoryProvider. A new immutable map is built on every call.
     */
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Seventeen entries, matching the expected size: MainActivity, nine fragments and seven
      // dialogs. Each typed provider is cast to a raw Provider to fit the wildcard value type. A
      // class without an entry here cannot be injected through the dispatching injector.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(17).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(AnimationsFragment.class, (Provider) animationsFragmentSubcomponentFactoryProvider).put(StickersFragment.class, (Provider) stickersFragmentSubcomponentFactoryProvider).put(StickersPackFragment.class, (Provider) stickersPackFragmentSubcomponentFactoryProvider).put(SubcategoryListFragment.class, (Provider) subcategoryListFragmentSubcomponentFactoryProvider).put(CategoriesMenuFragment.class, (Provider) categoriesMenuFragmentSubcomponentFactoryProvider).put(DetailFragment.class, (Provider) detailFragmentSubcomponentFactoryProvider).put(CategoryPostcardListFragment.class, (Provider) categoryPostcardListFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(LanguageFragment.class, (Provider) languageFragmentSubcomponentFactoryProvider).put(ForcedDialog.class, (Provider) forcedDialogSubcomponentFactoryProvider).put(UpdatePopupDialog.class, (Provider) updatePopupDialogSubcomponentFactoryProvider).put(GifSendDialog.class, (Provider) gifSendDialogSubcomponentFactoryProvider).put(RateDialog.class, (Provider) rateDialogSubcomponentFactoryProvider).put(StickerInstructionDialog.class, (Provider) stickerInstructionDialogSubcomponentFactoryProvider).put(ShareDialog.class, (Provider) shareDialogSubcomponentFactoryProvider).put(NotificationsPermissionsDialog.class, (Provider) notificationsPermissionsDialogSubcomponentFactoryProvider).build();
    }

    /**
     * Creates a new DispatchingAndroidInjector around the class map, with an empty string-keyed
     * map. Every inject method in this component calls it, so each injected object gets its own
     * dispatcher over the same factories.
     */
    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Builds an image loader straight from the three cached dependencies instead of through
     * providesImageLoaderProvider. Each call runs the module method once, and
     * StickersPackFragment, DetailFragment and ShareDialog each get their loader this way.
     */
    ImageLoader imageLoader() {
      return AppModule_ProvidesImageLoaderFactory.providesImageLoader(provideAppContextProvider.get(), providesActivityLogServiceProvider.get(), providesAppPerformanceServiceProvider.get());
    }

    /**
     * First pass. It creates the 17 subcomponent-factory providers, MyTracker, the application and
     * context providers, then the cache, interceptor, OkHttp client, remote config and ApiManager,
     * in dependency order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AdModule adModuleParam, final ShareModule shareModuleParam,
        final NetModule netModuleParam, final DialogModule dialogModuleParam,
        final FirebaseModule firebaseModuleParam, final LocalDbModule localDbModuleParam,
        final PreferenceModule preferenceModuleParam, final NetworkModule networkModuleParam,
        final AppPerformanceModule appPerformanceModuleParam,
        final StickersServiceModule stickersServiceModuleParam,
        final ScheduleExecutorServiceModule scheduleExecutorServiceModuleParam,
        final RepositoriesModule repositoriesModuleParam, final DownloadModule downloadModuleParam,
        final PostcardApp applicationParam) {
      // Each anonymous provider defers factory creation until dagger.android asks for it. It then
      // returns a new MainActivitySubcomponentFactory holding this component, so no subcomponent
      // is built until an activity is actually injected.
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory get(
            ) {
          return new MainActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Key AnimationsFragment in the injector map. Each request yields a new factory that builds
      // a subcomponent with its own AnimationsModule.
      this.animationsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindHomeFragment.AnimationsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindHomeFragment.AnimationsFragmentSubcomponent.Factory get(
            ) {
          return new AnimationsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.stickersFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindStickersFragment.StickersFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindStickersFragment.StickersFragmentSubcomponent.Factory get(
            ) {
          return new StickersFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.stickersPackFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindStickersPackFragment.StickersPackFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindStickersPackFragment.StickersPackFragmentSubcomponent.Factory get(
            ) {
          return new StickersPackFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subcategoryListFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent.Factory get(
            ) {
          return new SubcategoryListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.categoriesMenuFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent.Factory get(
            ) {
          return new CategoriesMenuFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.detailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindDetailFragment.DetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindDetailFragment.DetailFragmentSubcomponent.Factory get(
            ) {
          return new DetailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.categoryPostcardListFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindCategoryPostcardListFragment.CategoryPostcardListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindCategoryPostcardListFragment.CategoryPostcardListFragmentSubcomponent.Factory get(
            ) {
          return new CategoryPostcardListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory get(
            ) {
          return new SettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.languageFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindLanguageFragment.LanguageFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindLanguageFragment.LanguageFragmentSubcomponent.Factory get(
            ) {
          return new LanguageFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Dialog factories follow the same pattern. Of the seven dialogs, only ShareDialog's
      // subcomponent takes a module; the other six take only the dialog instance.
      this.forcedDialogSubcomponentFactoryProvider = new Provider<DialogBindingModule_ContributeForcedDialog.ForcedDialogSubcomponent.Factory>() {
        @Override
        public DialogBindingModule_ContributeForcedDialog.ForcedDialogSubcomponent.Factory get(
            ) {
          return new ForcedDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.updatePopupDialogSubcomponentFactoryProvider = new Provider<DialogBindingModule_ContributeUpdatePopupDialog.UpdatePopupDialogSubcomponent.Factory>() {
        @Override
        public DialogBindingModule_ContributeUpdatePopupDialog.UpdatePopupDialogSubcomponent.Factory get(
            ) {
          return new UpdatePopupDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.gifSendDialogSubcomponentFactoryProvider = new Provider<DialogBindingModule_ContributeGifSendDialog.GifSendDialogSubcomponent.Factory>() {
        @Override
        public DialogBindingModule_ContributeGifSendDialog.GifSendDialogSubcomponent.Factory get(
            ) {
          return new GifSendDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.rateDialogSubcomponentFactoryProvider = new Provider<DialogBindingModule_ContributeRateDialog.RateDialogSubcomponent.Factory>() {
        @Override
        public DialogBindingModule_ContributeRateDialog.RateDialogSubcomponent.Factory get(
            ) {
          return new RateDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.stickerInstructionDialogSubcomponentFactoryProvider = new Provider<DialogBindingModule_ContributeStickerInstructionDialog.StickerInstructionDialogSubcomponent.Factory>() {
        @Override
        public DialogBindingModule_ContributeStickerInstructionDialog.StickerInstructionDialogSubcomponent.Factory get(
            ) {
          return new StickerInstructionDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.shareDialogSubcomponentFactoryProvider = new Provider<DialogBindingModule_BindShareDialog.ShareDialogSubcomponent.Factory>() {
        @Override
        public DialogBindingModule_BindShareDialog.ShareDialogSubcomponent.Factory get() {
          return new ShareDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.notificationsPermissionsDialogSubcomponentFactoryProvider = new Provider<DialogBindingModule_ContributeNotificationsPermissionsDialog.NotificationsPermissionsDialogSubcomponent.Factory>() {
        @Override
        public DialogBindingModule_ContributeNotificationsPermissionsDialog.NotificationsPermissionsDialogSubcomponent.Factory get(
            ) {
          return new NotificationsPermissionsDialogSubcomponentFactory(appComponentImpl);
        }
      };
      // Cached MyTracker from the ad module. It depends on nothing else here and is handed to
      // PostcardApp in injectPostcardApp.
      this.providesMyTrackerProvider = DoubleCheck.provider(AdModule_ProvidesMyTrackerFactory.create(adModuleParam));
      // Wraps the builder's application so that other providers can depend on it like any binding.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // The application instance itself serves as the app Context.
      this.provideAppContextProvider = DoubleCheck.provider((Provider) applicationProvider);
      // The HTTP cache depends on the context provider assigned just above. Moving this line
      // earlier would hand the factory a null provider.
      this.provideHttpCacheProvider = DoubleCheck.provider(NetModule_ProvideHttpCacheFactory.create(netModuleParam, provideAppContextProvider));
      // The request interceptor is built from the net module alone. It is cached so the OkHttp
      // client and any later user share one instance.
      this.providesRequestInterceptorProvider = DoubleCheck.provider(NetModule_ProvidesRequestInterceptorFactory.create(netModuleParam));
      // The OkHttp client takes cache, context and interceptor. All three must already be
      // assigned, which is why this line follows them.
      this.provideOkhttpClientProvider = DoubleCheck.provider(NetModule_ProvideOkhttpClientFactory.create(netModuleParam, provideHttpCacheProvider, provideAppContextProvider, providesRequestInterceptorProvider));
      // Remote config is assigned before the ApiManager because the ApiManager factory takes it as
      // an input.
      this.providesRemoteConfigServiceProvider = DoubleCheck.provider(FirebaseModule_ProvidesRemoteConfigServiceFactory.create(firebaseModuleParam));
      // Last in the pass. The ApiManager needs the client and remote config from the lines above,
      // and initialize2 builds the activity API DAO from it.
      this.providesApiManagerProvider = DoubleCheck.provider(RepositoriesModule_ProvidesApiManagerFactory.create(repositoriesModuleParam, provideOkhttpClientProvider, providesRemoteConfigServiceProvider));
    }

    /**
     * Second pass. It builds the performance, database, logging, config, network, preference, ad,
     * image and category-API providers. Inside this pass the order also matters: the log service
     * must exist before the config repositories, network service and ad services that take it.
     */
    private void initialize2(final AdModule adModuleParam, final ShareModule shareModuleParam,
        final NetModule netModuleParam, final DialogModule dialogModuleParam,
        final FirebaseModule firebaseModuleParam, final LocalDbModule localDbModuleParam,
        final PreferenceModule preferenceModuleParam, final NetworkModule networkModuleParam,
        final AppPerformanceModule appPerformanceModuleParam,
        final StickersServiceModule stickersServiceModuleParam,
        final ScheduleExecutorServiceModule scheduleExecutorServiceModuleParam,
        final RepositoriesModule repositoriesModuleParam, final DownloadModule downloadModuleParam,
        final PostcardApp applicationParam) {
      // The trace helper has no dependencies besides its module. It is needed by the performance
      // service three lines below.
      this.providesAppTraceHelperProvider = DoubleCheck.provider(AppPerformanceModule_ProvidesAppTraceHelperFactory.create(appPerformanceModuleParam));
      // A single database config from the app context. The local activity DAO on the next line is
      // taken from it.
      this.providesRoomDatabaseProvider = DoubleCheck.provider(LocalDbModule_ProvidesRoomDatabaseFactory.create(localDbModuleParam, provideAppContextProvider));
      this.providesActivityDaoProvider = DoubleCheck.provider(LocalDbModule_ProvidesActivityDaoFactory.create(localDbModuleParam, providesRoomDatabaseProvider));
      // The performance service combines the trace helper, context, local activity DAO and remote
      // config. Most repositories created later depend on it.
      this.providesAppPerformanceServiceProvider = DoubleCheck.provider(AppPerformanceModule_ProvidesAppPerformanceServiceFactory.create(appPerformanceModuleParam, providesAppTraceHelperProvider, provideAppContextProvider, providesActivityDaoProvider, providesRemoteConfigServiceProvider));
      // Deliberately left unwrapped, so the ApiManager is asked for an activity API DAO on each
      // get(). The log service below is cached, so in practice it asks only once.
      this.providesActivityDAOProvider = ActivityApiModule_ProvidesActivityDAOFactory.create(providesApiManagerProvider);
      // The activity log service reads from both DAOs plus context and remote config. It must be
      // assigned before the config repository, error log helper, network and ad providers that
      // follow.
      this.providesActivityLogServiceProvider = DoubleCheck.provider(ActivityLogModule_ProvidesActivityLogServiceFactory.create(providesActivityDaoProvider, providesActivityDAOProvider, provideAppContextProvider, providesRemoteConfigServiceProvider));
      // The Api-backed config repository takes the ApiManager, performance service and log
      // service. The ad-request provider below pairs it with the Firestore-backed one.
      this.apiConfigsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ApiConfigsRepositoryFactory.create(repositoriesModuleParam, providesApiManagerProvider, providesAppPerformanceServiceProvider, providesActivityLogServiceProvider));
      this.providesFireStoreProvider = DoubleCheck.provider(FirebaseModule_ProvidesFireStoreFactory.create(firebaseModuleParam));
      // The Firestore config repository needs remote config, the performance service, the
      // Firestore handle from the line above and the log service.
      this.fireStoreConfigsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_FireStoreConfigsRepositoryFactory.create(repositoriesModuleParam, providesRemoteConfigServiceProvider, providesAppPerformanceServiceProvider, providesFireStoreProvider, providesActivityLogServiceProvider));
      // The ConnectivityManager is derived from the app context and cached. Only the network
      // service consumes it.
      this.providesConnectivityManagerProvider = DoubleCheck.provider(AppModule_ProvidesConnectivityManagerFactory.create(provideAppContextProvider));
      // The error log helper wraps the log service for network errors. The network service takes
      // both the helper and the service itself.
      this.provideErrorLogHelperProvider = DoubleCheck.provider(NetworkModule_ProvideErrorLogHelperFactory.create(networkModuleParam, providesActivityLogServiceProvider));
      // The network service is built from the connectivity manager, error helper and log service.
      // It must exist before the ad-request and receiver providers that take it.
      this.providesNetworkServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesNetworkServiceFactory.create(networkModuleParam, providesConnectivityManagerProvider, provideErrorLogHelperProvider, providesActivityLogServiceProvider));
      // The ConfigRequest combines both config repositories, network state and remote config. It
      // is injected into MainActivity as its config request.
      this.adRequestProvider = DoubleCheck.provider(NetModule_AdRequestFactory.create(netModuleParam, apiConfigsRepositoryProvider, fireStoreConfigsRepositoryProvider, providesNetworkServiceProvider, providesRemoteConfigServiceProvider));
      // The network receiver service is built only on top of the network service.
      this.providesNetworkReceiverServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesNetworkReceiverServiceFactory.create(networkModuleParam, providesNetworkServiceProvider));
      // A single schedule executor for the whole app. MainActivity and several adapters share it
      // through this provider.
      this.providesScheduleExecutorProvider = DoubleCheck.provider(ScheduleExecutorServiceModule_ProvidesScheduleExecutorFactory.create(scheduleExecutorServiceModuleParam));
      // Two preference stores, both built from the app context. Sticker preferences are used by
      // the interstitial load helper and the stickers-pack screen.
      this.providesUserPropertyPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvidesUserPropertyPreferencesFactory.create(preferenceModuleParam, provideAppContextProvider));
      this.providesStickersPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvidesStickersPreferencesFactory.create(preferenceModuleParam, provideAppContextProvider));
      // The load helper uses context, remote config and sticker preferences. The show helper needs
      // only the module, and both feed the interstitial service below.
      this.providesLoadInterstitialHelperProvider = DoubleCheck.provider(AdModule_ProvidesLoadInterstitialHelperFactory.create(adModuleParam, provideAppContextProvider, providesRemoteConfigServiceProvider, providesStickersPreferencesProvider));
      this.providesShowInterstitialHelperProvider = DoubleCheck.provider(AdModule_ProvidesShowInterstitialHelperFactory.create(adModuleParam));
      // The interstitial service depends on the two helpers above, so they must be assigned first.
      // It is later injected into every BaseFragment and used by the download helper.
      this.providesInterstitialAdServiceProvider = DoubleCheck.provider(AdModule_ProvidesInterstitialAdServiceFactory.create(adModuleParam, providesActivityLogServiceProvider, providesLoadInterstitialHelperProvider, providesShowInterstitialHelperProvider));
      // The consent service takes the log and performance services and is injected into every
      // BaseFragment subclass.
      this.providesGoogleCmpServiceProvider = DoubleCheck.provider(AdModule_ProvidesGoogleCmpServiceFactory.create(adModuleParam, providesActivityLogServiceProvider, providesAppPerformanceServiceProvider));
      // Not wrapped in DoubleCheck on purpose, so each get() builds a loader anew from the three
      // cached inputs.
      this.providesImageLoaderProvider = AppModule_ProvidesImageLoaderFactory.create(provideAppContextProvider, providesActivityLogServiceProvider, providesAppPerformanceServiceProvider);
      // The column count is computed once from the context. Fragments and postcard adapters then
      // all share that one cached Integer.
      this.providesNumberOfColumnProvider = DoubleCheck.provider(AppModule_ProvidesNumberOfColumnFactory.create(provideAppContextProvider));
      // The banner service takes the log service and remote config. It is shared by the postcard
      // adapters and by the detail and stickers-pack fragments.
      this.providesBannerAdServiceProvider = DoubleCheck.provider(AdModule_ProvidesBannerAdServiceFactory.create(adModuleParam, providesActivityLogServiceProvider, providesRemoteConfigServiceProvider));
      // The Api categories repository sits here rather than in initialize3 with its FireStore
      // counterpart. It needs only the ApiManager and the performance service.
      this.providesApiCategoriesRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesApiCategoriesRepositoryFactory.create(repositoriesModuleParam, providesApiManagerProvider, providesAppPerformanceServiceProvider));
    }

    /**
     * Third pass. It builds the remaining repositories, sticker and download helpers, dialog
     * manager, download service and the share chain, all from providers assigned in the first two
     * passes.
     */
    private void initialize3(final AdModule adModuleParam, final ShareModule shareModuleParam,
        final NetModule netModuleParam, final DialogModule dialogModuleParam,
        final FirebaseModule firebaseModuleParam, final LocalDbModule localDbModuleParam,
        final PreferenceModule preferenceModuleParam, final NetworkModule networkModuleParam,
        final AppPerformanceModule appPerformanceModuleParam,
        final StickersServiceModule stickersServiceModuleParam,
        final ScheduleExecutorServiceModule scheduleExecutorServiceModuleParam,
        final RepositoriesModule repositoriesModuleParam, final DownloadModule downloadModuleParam,
        final PostcardApp applicationParam) {
      // From here on, repositories come in Api and FireStore pairs for categories, postcard lists,
      // stickers, single postcards and category children. Each FireStore repository takes the same
      // Firestore handle and each Api repository the same ApiManager.
      this.providesFireStoreCategoriesRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesFireStoreCategoriesRepositoryFactory.create(repositoriesModuleParam, providesAppPerformanceServiceProvider, providesRemoteConfigServiceProvider, providesFireStoreProvider, providesActivityLogServiceProvider));
      // The postcards list repository additionally takes the app context and the log service,
      // unlike the other Api repositories, which need only the ApiManager and the performance
      // service.
      this.providesApiPostcardsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesApiPostcardsRepositoryFactory.create(repositoriesModuleParam, providesApiManagerProvider, provideAppContextProvider, providesAppPerformanceServiceProvider, providesActivityLogServiceProvider));
      this.providesFireStorePostcardsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesFireStorePostcardsRepositoryFactory.create(repositoriesModuleParam, providesAppPerformanceServiceProvider, providesRemoteConfigServiceProvider, providesActivityLogServiceProvider, providesFireStoreProvider));
      this.providesApiStickersRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesApiStickersRepositoryFactory.create(repositoriesModuleParam, providesApiManagerProvider, providesAppPerformanceServiceProvider));
      this.providesFireStoreStickersRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesFireStoreStickersRepositoryFactory.create(repositoriesModuleParam, providesFireStoreProvider, providesAppPerformanceServiceProvider, providesActivityLogServiceProvider));
      // The download helper depends on the interstitial service from initialize2. This is why the
      // sticker chain is built in this last pass.
      this.providesDownloadHelperProvider = DoubleCheck.provider(StickersServiceModule_ProvidesDownloadHelperFactory.create(stickersServiceModuleParam, provideAppContextProvider, providesActivityLogServiceProvider, providesInterstitialAdServiceProvider));
      // The sticker service is built only from the download helper above. It is shared by the
      // stickers adapter, the stickers-pack presenter and the stickers-pack fragment.
      this.providesStickerServiceProvider = DoubleCheck.provider(StickersServiceModule_ProvidesStickerServiceFactory.create(stickersServiceModuleParam, providesDownloadHelperProvider));
      // Unscoped: each get() asks the dialog module for a DialogManager again. Presenters that
      // take this provider may therefore receive different managers from those injected directly
      // into fragments.
      this.provideDialogManagerProvider = DialogModule_ProvideDialogManagerFactory.create(dialogModuleParam);
      // The download service needs only the context. It is assigned before the share helper, which
      // takes it as an input.
      this.provideDownloadServiceProvider = DoubleCheck.provider(DownloadModule_ProvideDownloadServiceFactory.create(downloadModuleParam, provideAppContextProvider));
      // The share helper takes context, remote config, the log service and the download service.
      // Both it and the share-elements helper must exist before the share service.
      this.providesShareHelperProvider = DoubleCheck.provider(ShareModule_ProvidesShareHelperFactory.create(shareModuleParam, provideAppContextProvider, providesRemoteConfigServiceProvider, providesActivityLogServiceProvider, provideDownloadServiceProvider));
      this.providesGetShareElementsHelperProvider = DoubleCheck.provider(ShareModule_ProvidesGetShareElementsHelperFactory.create(shareModuleParam, provideAppContextProvider, providesRemoteConfigServiceProvider));
      // The share service composes the two share helpers with context and remote config. Detail,
      // stickers-pack, categories, settings and the share dialog all get this one instance.
      this.providesShareServiceProvider = DoubleCheck.provider(ShareModule_ProvidesShareServiceFactory.create(shareModuleParam, provideAppContextProvider, providesShareHelperProvider, providesGetShareElementsHelperProvider, providesRemoteConfigServiceProvider));
      this.providesApiPostcardRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesApiPostcardRepositoryFactory.create(repositoriesModuleParam, providesApiManagerProvider, providesAppPerformanceServiceProvider));
      this.providesFireStorePostcardRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesFireStorePostcardRepositoryFactory.create(repositoriesModuleParam, providesFireStoreProvider, providesAppPerformanceServiceProvider, providesActivityLogServiceProvider));
      this.providesApiCategoryChildrenRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesApiCategoryChildrenRepositoryFactory.create(repositoriesModuleParam, providesApiManagerProvider, providesAppPerformanceServiceProvider));
      // The category-children pair is last. Only the category postcard list model uses it.
      this.providesFireStoreCategoryChildrenRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesFireStoreCategoryChildrenRepositoryFactory.create(repositoriesModuleParam, providesAppPerformanceServiceProvider, providesFireStoreProvider, providesActivityLogServiceProvider));
    }

    /**
     * Entry point called with the application to fill its injected members.
     */
    @Override
    public void inject(PostcardApp app) {
      injectPostcardApp(app);
    }

    /**
     * Gives the app a dispatcher over the class map and the cached MyTracker. The dispatcher is
     * what lets activities, fragments and dialogs registered in the map obtain their subcomponents
     * later.
     */
    private PostcardApp injectPostcardApp(PostcardApp instance) {
      PostcardApp_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PostcardApp_MembersInjector.injectMyTracker(instance, providesMyTrackerProvider.get());
      return instance;
    }
  }

  // Creates one MainActivity subcomponent per activity instance. It holds only the parent
  // component, so the factory is cheap and stateless.
  private static final class MainActivitySubcomponentFactory implements ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_BindMainActivity.MainActivitySubcomponent create(
        MainActivity instance) {
      // Fails with NullPointerException before any subcomponent is built if dagger.android passes
      // a null activity.
      Preconditions.checkNotNull(instance);
      // A new MainModule is created for each activity. The screen manager and deep-link handler
      // are therefore built around that specific activity.
      return new MainActivitySubcomponentImpl(appComponentImpl, new MainModule(), instance);
    }
  }

  // Keeps the activity and its module so the unscoped screen-manager and deep-link methods can be
  // called during injection. Every other value comes from the parent's shared providers.
  private static final class MainActivitySubcomponentImpl implements ActivityBindingModule_BindMainActivity.MainActivitySubcomponent {
    private final MainActivity mainActivity;

    private final MainModule mainModule;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MainModule mainModuleParam, MainActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivity = instanceParam;
      this.mainModule = mainModuleParam;
    }

    /**
     * Not cached: each call runs the module's screen-manager method with this activity and the
     * shared remote config.
     */
    ScreenManager screenManager() {
      return MainModule_ProvideScreenManagerFactory.provideScreenManager(mainModule, mainActivity, appComponentImpl.providesRemoteConfigServiceProvider.get());
    }

    /**
     * Calls screenManager() itself, so the handler gets its screen manager from a separate module
     * call than the one injected into the activity field.
     */
    DeepLinkHandler deepLinkHandler() {
      return MainModule_ProvidesDeepLinkHandlerFactory.providesDeepLinkHandler(mainModule, mainActivity, screenManager());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Fills MainActivity's members, starting with the DaggerAppCompatActivity injector so the
     * activity can in turn inject its fragments. The activity-specific fields follow.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Reading this provider here is what triggers construction of the ConfigRequest and, through
      // it, the config repositories and network service if nothing created them earlier.
      MainActivity_MembersInjector.injectConfigRequest(instance, appComponentImpl.adRequestProvider.get());
      MainActivity_MembersInjector.injectScreenManager(instance, screenManager());
      // Built straight from the stored dialog module rather than through
      // provideDialogManagerProvider. Each injection runs the module method once.
      MainActivity_MembersInjector.injectDialogManager(instance, DialogModule_ProvideDialogManagerFactory.provideDialogManager(appComponentImpl.dialogModule));
      MainActivity_MembersInjector.injectDeepLinkHandler(instance, deepLinkHandler());
      // Remote config is passed to both injectRemoteConfigService and injectFrcService. Because
      // the provider is cached, both fields receive the same instance.
      MainActivity_MembersInjector.injectRemoteConfigService(instance, appComponentImpl.providesRemoteConfigServiceProvider.get());
      // The log service is likewise set through injectLogService and injectLog. Both receive the
      // single cached ActivityLogService.
      MainActivity_MembersInjector.injectLogService(instance, appComponentImpl.providesActivityLogServiceProvider.get());
      MainActivity_MembersInjector.injectPerformanceService(instance, appComponentImpl.providesAppPerformanceServiceProvider.get());
      MainActivity_MembersInjector.injectFrcService(instance, appComponentImpl.providesRemoteConfigServiceProvider.get());
      MainActivity_MembersInjector.injectNetworkService(instance, appComponentImpl.providesNetworkServiceProvider.get());
      MainActivity_MembersInjector.injectReceiverService(instance, appComponentImpl.providesNetworkReceiverServiceProvider.get());
      MainActivity_MembersInjector.injectExecutorService(instance, appComponentImpl.providesScheduleExecutorProvider.get());
      MainActivity_MembersInjector.injectUserPropertyPref(instance, appComponentImpl.providesUserPropertyPreferencesProvider.get());
      MainActivity_MembersInjector.injectLog(instance, appComponentImpl.providesActivityLogServiceProvider.get());
      MainActivity_MembersInjector.injectApiManager(instance, appComponentImpl.providesApiManagerProvider.get());
      return instance;
    }
  }

  // Creates a subcomponent for each AnimationsFragment instance. Each fragment gets its own
  // adapters, model and presenter, while app services stay shared.
  private static final class AnimationsFragmentSubcomponentFactory implements FragmentBindingModule_BindHomeFragment.AnimationsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AnimationsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindHomeFragment.AnimationsFragmentSubcomponent create(
        AnimationsFragment instance) {
      // Null fragments are rejected before any provider of the subcomponent is set up.
      Preconditions.checkNotNull(instance);
      return new AnimationsFragmentSubcomponentImpl(appComponentImpl, new AnimationsModule(), instance);
    }
  }

  // Screen-scoped providers live here. DoubleCheck caches their values per subcomponent, so a
  // second AnimationsFragment gets fresh adapters and a fresh presenter.
  private static final class AnimationsFragmentSubcomponentImpl implements FragmentBindingModule_BindHomeFragment.AnimationsFragmentSubcomponent {
    private final AnimationsFragmentSubcomponentImpl animationsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Provider<AnimationsFragment> animationsFragmentProvider;

    Provider<AnimationsCategoriesAdapter> providesHomeCategoriesAdapterProvider;

    Provider<PostcardAdapter> providesHomeAdapterProvider;

    Provider<AnimationsModel> providesHomeModelProvider;

    Provider<AnimationsPresenter> providesHomePresenterProvider;

    Provider<Integer> providesItemDecorationSpaceProvider;

    AnimationsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AnimationsModule animationsModuleParam, AnimationsFragment animationsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      // Sets up all providers at construction. None of them creates anything until
      // injectAnimationsFragment calls get().
      initialize(animationsModuleParam, animationsFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AnimationsModule animationsModuleParam,
        final AnimationsFragment animationsFragmentParam) {
      // Wraps this fragment so the categories adapter, home adapter and decoration spacing can
      // take it as input.
      this.animationsFragmentProvider = InstanceFactory.create(animationsFragmentParam);
      // The categories adapter is cached per fragment because the home adapter on the next line
      // takes this provider. Both therefore use the same categories adapter.
      this.providesHomeCategoriesAdapterProvider = DoubleCheck.provider(AnimationsModule_ProvidesHomeCategoriesAdapterFactory.create(animationsModuleParam, animationsFragmentProvider, appComponentImpl.providesImageLoaderProvider, appComponentImpl.providesActivityLogServiceProvider, appComponentImpl.providesScheduleExecutorProvider));
      // The home adapter combines the fragment, image loader, column count, categories adapter,
      // log service, context, remote config, executor and banner service. The image loader
      // provider it receives is unscoped.
      this.providesHomeAdapterProvider = DoubleCheck.provider(AnimationsModule_ProvidesHomeAdapterFactory.create(animationsModuleParam, animationsFragmentProvider, appComponentImpl.providesImageLoaderProvider, appComponentImpl.providesNumberOfColumnProvider, providesHomeCategoriesAdapterProvider, appComponentImpl.providesActivityLogServiceProvider, appComponentImpl.provideAppContextProvider, appComponentImpl.providesRemoteConfigServiceProvider, appComponentImpl.providesScheduleExecutorProvider, appComponentImpl.providesBannerAdServiceProvider));
      // The model receives both the Api and FireStore category and postcard repositories, plus
      // remote config, context and network state. The choice between sources happens inside the
      // model.
      this.providesHomeModelProvider = DoubleCheck.provider(AnimationsModule_ProvidesHomeModelFactory.create(animationsModuleParam, appComponentImpl.providesApiCategoriesRepositoryProvider, appComponentImpl.providesFireStoreCategoriesRepositoryProvider, appComponentImpl.providesApiPostcardsRepositoryProvider, appComponentImpl.providesFireStorePostcardsRepositoryProvider, appComponentImpl.providesRemoteConfigServiceProvider, appComponentImpl.provideAppContextProvider, appComponentImpl.providesNetworkServiceProvider));
      // The presenter is built from the cached model above, so the model and presenter remain one
      // pair per fragment.
      this.providesHomePresenterProvider = DoubleCheck.provider(AnimationsModule_ProvidesHomePresenterFactory.create(animationsModuleParam, providesHomeModelProvider, appComponentImpl.provideAppContextProvider, appComponentImpl.providesNetworkServiceProvider));
      // The item decoration spacing is derived from the fragment and cached per subcomponent.
      this.providesItemDecorationSpaceProvider = DoubleCheck.provider(AnimationsModule_ProvidesItemDecorationSpaceFactory.create(animationsModuleParam, animationsFragmentProvider));
    }

    @Override
    public void inject(AnimationsFragment animationsFragment) {
      injectAnimationsFragment(animationsFragment);
    }

    /**
     * Fills base members first (the dispatching injector, interstitial, consent, log, network,
     * remote config and performance services), then the fragment's own adapter, presenter, column
     * count and spacing.
     */
    private AnimationsFragment injectAnimationsFragment(AnimationsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectInterstitialAdService(instance, appComponentImpl.providesInterstitialAdServiceProvider.get());
      BaseFragment_MembersInjector.injectCmpService(instance, appComponentImpl.providesGoogleCmpServiceProvider.get());
      BaseFragment_MembersInjector.injectLogService(instance, appComponentImpl.providesActivityLogServiceProvider.get());
      BaseFragment_MembersInjector.injectNetworkService(instance, appComponentImpl.providesNetworkServiceProvider.get());
      BaseFragment_MembersInjector.injectFrcService(instance, appComponentImpl.providesRemoteConfigServiceProvider.get());
      BaseFragment_MembersInjector.injectPerformanceService(instance, appComponentImpl.providesAppPerformanceServiceProvider.get());
      // The first get() on the home adapter also creates the categories adapter it depends on. The
      // presenter's get() on the next line builds the model.
      AnimationsFragment_MembersInjector.injectAdapter(instance, providesHomeAdapterProvider.get());
      AnimationsFragment_MembersInjector.injectPresenter(instance, providesHomePresenterProvider.get());
      AnimationsFragment_MembersInjector.injectNumberOfColumn(instance, appComponentImpl.providesNumberOfColumnProvider.get());
      AnimationsFragment_MembersInjector.injectDecorationSpace(instance, providesItemDecorationSpaceProvider.get());
      return instance;
    }
  }

  // Factory for StickersFragment subcomponents, one per fragment instance, each with a new
  // StickersModule.
  private static final class StickersFragmentSubcomponentFactory implements FragmentBindingModule_BindStickersFragment.StickersFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StickersFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindStickersFragment.StickersFragmentSubcomponent create(
        StickersFragment instance) {
      Preconditions.checkNotNull(instance);
      return new StickersFragmentSubcomponentImpl(appComponentImpl, new StickersModule(), instance);
    }
  }

  // Holds the stickers screen's cached providers. The header adapter is built before the stickers
  // adapter that consumes it.
  private static final class StickersFragmentSubcomponentImpl implements FragmentBindingModule_BindStickersFragment.StickersFragmentSubcomponent {
    private final StickersFragmentSubcomponentImpl stickersFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Provider<StickersFragment> stickersFragmentProvider;

    Provider<StickersModel> providesStickersModelProvider;

    Provider<StickersPresenter> providesStickersPresenterProvider;

    Provider<HeaderCategoryAdapter> providesHeaderCategoryAdapterProvider;

    Provider<StickersPackAdapter> providesStickersAdapterProvider;

    StickersFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        StickersModule stickersModuleParam, StickersFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(stickersModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final StickersModule stickersModuleParam,
        final StickersFragment instanceParam) {
      // The stickers model takes both postcard repositories and both sticker repositories, plus
      // network state and remote config. It does not depend on the fragment itself.
      this.providesStickersModelProvider = DoubleCheck.provider(StickersModule_ProvidesStickersModelFactory.create(stickersModuleParam, appComponentImpl.providesApiPostcardsRepositoryProvider, appComponentImpl.providesFireStorePostcardsRepositoryProvider, appComponentImpl.providesApiStickersRepositoryProvider, appComponentImpl.providesFireStoreStickersRepositoryProvider, appComponentImpl.providesNetworkServiceProvider, appComponentImpl.providesRemoteConfigServiceProvider));
      // The presenter takes the cached model, context and remote config. It is the only consumer
      // of the model provider.
      this.providesStickersPresenterProvider = DoubleCheck.provider(StickersModule_ProvidesStickersPresenterFactory.create(stickersModuleParam, providesStickersModelProvider, appComponentImpl.provideAppContextProvider, appComponentImpl.providesRemoteConfigServiceProvider));
      // The fragment wrapper is set here, after the model and presenter, because only the two
      // adapters below need it.
      this.stickersFragmentProvider = InstanceFactory.create(instanceParam);
      // The header category adapter is cached so the stickers adapter on the next line receives
      // the same one.
      this.providesHeaderCategoryAdapterProvider = DoubleCheck.provider(StickersModule_ProvidesHeaderCategoryAdapterFactory.create(stickersModuleParam, stickersFragmentProvider, appComponentImpl.providesImageLoaderProvider, appComponentImpl.providesActivityLogServiceProvider, appComponentImpl.providesRemoteConfigServiceProvider));
      // The stickers adapter ties together the context, image loader, fragment, shared sticker
      // service, log service, remote config and the header adapter above.
      this.providesStickersAdapterProvider = DoubleCheck.provider(StickersModule_ProvidesStickersAdapterFactory.create(stickersModuleParam, appComponentImpl.provideAppContextProvider, appComponentImpl.providesImageLoaderProvider, stickersFragmentProvider, appComponentImpl.providesStickerServiceProvider, appComponentImpl.providesActivityLogServiceProvider, appComponentImpl.providesRemoteConfigServiceProvider, providesHeaderCategoryAdapterProvider));
    }

    @Override
    public void inject(StickersFragment stickersFragment) {
      injectStickersFragment(stickersFragment);
    }

    /**
     * Base fragment members are injected first, then the presenter, adapter and shared column
     * count.
     */
    private StickersFragment injectStickersFragment(StickersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectInterstitialAdService(instance, appComponentImpl.providesInterstitialAdServiceProvider.get());
      BaseFragment_MembersInjector.injectCmpService(instance, appComponentImpl.providesGoogleCmpServiceProvider.get());
      BaseFragment_MembersInjector.injectLogService(instance, appComponentImpl.providesActivityLogServiceProvider.get());
      BaseFragment_MembersInjector.injectNetworkService(instance, appComponentImpl.providesNetworkServiceProvider.get());
      BaseFragment_MembersInjector.injectFrcService(instance, appComponentImpl.providesRemoteConfigServiceProvider.get());
      BaseFragment_MembersInjector.injectPerformanceService(instance, appComponentImpl.providesAppPerformanceServiceProvider.get());
      StickersFragment_MembersInjector.injectPresenter(instance, providesStickersPresenterProvider.get());
      StickersFragment_MembersInjector.injectAdapter(instance, providesStickersAdapterProvider.get());
      StickersFragment_MembersInjector.injectNumberOfColumn(instance, appComponentImpl.providesNumberOfColumnProvider.get());
      return instance;
    }
  }

  // Factory for StickersPackFragment subcomponents, creating a new StickersPackModule for each
  // fragment.
  private static final class StickersPackFragmentSubcomponentFactory implements FragmentBindingModule_BindStickersPackFragment.StickersPackFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StickersPackFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindStickersPackFragment.StickersPackFragmentSubcomponent create(
        StickersPackFragment instance) {
      Preconditions.checkNotNull(instance);
      return new StickersPackFragmentSubcomponentImpl(appComponentImpl, new StickersPackModule(), instance);
    }
  }

  // Holds the presenter and details adapter for a single stickers-pack screen.
  private static final class StickersPackFragmentSubcomponentImpl implements FragmentBindingModule_BindStickersPackFragment.StickersPackFragmentSubcomponent {
    private final StickersPackFragmentSubcomponentImpl stickersPackFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Provider<StickersPackPresenter> providesStickersPackPresenterProvider;

    Provider<StickersPackFragment> stickersPackFragmentProvider;

    Provider<StickersDetailAdapter> providesStickersPackAdapterProvider;

    StickersPackFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        StickersPackModule stickersPackModuleParam, StickersPackFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(stickersPackModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final StickersPackModule stickersPackModuleParam,
        final StickersPackFragment instanceParam) {
      // The presenter uses the shared sticker service, network and log services, context and the
      // unscoped dialog-manager provider.
      this.providesStickersPackPresenterProvider = DoubleCheck.provider(StickersPackModule_ProvidesStickersPackPresenterFactory.create(stickersPackModuleParam, appComponentImpl.providesStickerServiceProvider, appComponentImpl.providesNetworkServiceProvider, appComponentImpl.provideAppContextProvider, appComponentImpl.provideDialogManagerProvider, appComponentImpl.providesActivityLogServiceProvider));
      this.stickersPackFragmentProvider = InstanceFactory.create(instanceParam);
      // The details adapter takes the image loader provider, the fragment, remote config, sticker
      // preferences, log and network services.
      this.providesStickersPackAdapterProvider = DoubleCheck.provider(StickersPackModule_ProvidesStickersPackAdapterFactory.create(stickersPackModuleParam, appComponentImpl.providesImageLoaderProvider, stickersPackFragmentProvider, appComponentImpl.providesRemoteConfigServiceProvider, appComponentImpl.providesStickersPreferencesProvider, appComponentImpl.providesActivityLogServiceProvider, appComponentImpl.providesNetworkServiceProvider));
    }

    @Override
    public void inject(StickersPackFragment stickersPackFragment) {
      injectStickersPackFragment(stickersPackFragment);
    }

    /**
     * Fills the base members, then eleven screen fields. Several of them are shared singletons:
     * the sticker service also held by the presenter, sticker preferences, the share and banner
     * services, and the column count.
     */
    private StickersPackFragment injectStickersPackFragment(StickersPackFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectInterstitialAdService(instance, appComponentImpl.providesInterstitialAdServiceProvider.get());
      BaseFragment_MembersInjector.injectCmpService(instance, appComponentImpl.providesGoogleCmpServiceProvider.get());
      BaseFragment_MembersInjector.injectLogService(instance, appComponentImpl.providesActivityLogServiceProvider.get());
      BaseFragment_MembersInjector.injectNetworkService(instance, appComponentImpl.providesNetworkServiceProvider.get());
      BaseFragment_MembersInjector.injectFrcService(instance, appComponentImpl.providesRemoteConfigServiceProvider.get());
      BaseFragment_MembersInjector.injectPerformanceService(instance, appComponentImpl.providesAppPerformanceServiceProvider.get());
      StickersPackFragment_MembersInjector.injectPresenter(instance, providesStickersPackPresenterProvider.get());
      StickersPackFragment_MembersInjector.injectStickersService(instance, appComponentImpl.providesStickerServiceProvider.get());
      StickersPackFragment_MembersInjector.injectDetailsAdapter(instance, providesStickersPackAdapterProvider.get());
      // Gets a loader built for this injection through imageLoader(), not the cached providers.
      // The adapter's loader comes separately from the unscoped provider.
      StickersPackFragment_MembersInjector.injectImageLoader(instance, appComponentImpl.imageLoader());
      StickersPackFragment_MembersInjector.injectStickersPrefs(instance, appComponentImpl.providesStickersPreferencesProvider.get());
      StickersPackFragment_MembersInjector.injectShareService(instance, appComponentImpl.providesShareServiceProvider.get());
      // A DialogManager is made directly from the app's dialog module, separate from whatever the
      // presenter obtains through its own provider.
      StickersPackFragment_MembersInjector.injectDialogManager(instance, DialogModule_ProvideDialogManagerFactory.provideDialogManager(appComponentImpl.dialogModule));
      StickersPackFragment_MembersInjector.injectBannerAdService(instance, appComponentImpl.providesBannerAdServiceProvider.get());
      StickersPackFragment_MembersInjector.injectNumberOfColumn(instance, appComponentImpl.providesNumberOfColumnProvider.get());
      return instance;
    }
  }

  // Factory for SubcategoryListFragment subcomponents, one per fragment, each with a new
  // SubcategoryListModule.
  private static final class SubcategoryListFragmentSubcomponentFactory implements FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubcategoryListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent create(
        SubcategoryListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SubcategoryListFragmentSubcomponentImpl(appComponentImpl, new SubcategoryListModule(), instance);
    }
  }

  // Holds the subcategory screen's chain, which runs from the fragment to the category list to the
  // model to the presenter, plus the adapter.
  private static final class SubcategoryListFragmentSubcomponentImpl implements FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent {
    private final SubcategoryListFragmentSubcomponentImpl subcategoryListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Provider<SubcategoryListFragment> subcategoryListFragmentProvider;

    Provider<SubcategoriesMenuPresenter> providesSubcategoriesMenuPresenterProvider;

    Provider<SubcategoriesAdapter> providesCategoriesAdapterProvider;

    Provider<List<Category>> providesSubcategoriesMenuProvider;

    Provider<SubcategoriesMenuModel> providesSubcategoriesMenuModelProvider;

    SubcategoryListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubcategoryListModule subcategoryListModuleParam, SubcategoryListFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(subcategoryListModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SubcategoryListModule subcategoryListModuleParam,
        final SubcategoryListFragment instanceParam) {
      this.subcategoryListFragmentProvider = InstanceFactory.create(instanceParam);
      // The adapter takes the fragment, log service and image loader provider.
      this.providesCategoriesAdapterProvider = DoubleCheck.provider(SubcategoryListModule_ProvidesCategoriesAdapterFactory.create(subcategoryListModuleParam, subcategoryListFragmentProvider, appComponentImpl.providesActivityLogServiceProvider, appComponentImpl.providesImageLoaderProvider));
      // The category list is derived from the fragment and cached. The model receives this list,
      // so it is whatever the fragment supplies when the provider is first read.
      this.providesSubcategoriesMenuProvider = DoubleCheck.provider(SubcategoryListModule_ProvidesSubcategoriesMenuFactory.create(subcategoryListModuleParam, subcategoryListFragmentProvider));
      // The model is built only from that list, and the presenter on the next line only from the
      // model. The first get() on the presenter therefore pulls the whole chain through the
      // fragment.
      this.providesSubcategoriesMenuModelProvider = DoubleCheck.provider(SubcategoryListModule_ProvidesSubcategoriesMenuModelFactory.create(subcategoryListModuleParam, providesSubcategoriesMenuProvider));
      this.providesSubcategoriesMenuPresenterProvider = DoubleCheck.provider(SubcategoryListModule_ProvidesSubcategoriesMenuPresenterFactory.create(subcategoryListModuleParam, providesSubcategoriesMenuModelProvider));
    }

    @Override
    public void inject(SubcategoryListFragment subcategoryListFragment) {
      injectSubcategoryListFragment(subcategoryListFragment);
    }

    /**
     * After the base members, a DialogManager from the abstract category-menu base class is
     * injected, then the adapter and presenter.
     */
    private SubcategoryListFragment injectSubcategoryListFragment(SubcategoryListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectInterstitialAdService(instance, appComponentImpl.providesInterstitialAdServiceProvider.get());
      BaseFragment_MembersInjector.injectCmpService(instance, appComponentImpl.providesGoogleCmpServiceProvider.get());
      BaseFragment_MembersInjector.injectLogService(instance, appComponentImpl.providesActivityLogServiceProvider.get());
      BaseFragment_MembersInjector.injectNetworkService(instance, appComponentImpl.providesNetworkServiceProvider.get());
      BaseFragment_MembersInjector.injectFrcService(instance, appComponentImpl.providesRemoteConfigServiceProvider.get());
      BaseFragment_MembersInjector.injectPerformanceService(instance, appComponentImpl.providesAppPerformanceServiceProvider.get());
      AbstractCategoryMenuFragment_MembersInjector.injectDialogManager(instance, DialogModule_ProvideDialogManagerFactory.provideDialogManager(appComponentImpl.dialogModule));
      SubcategoryListFragment_MembersInjector.injectAdapter(instance, providesCategoriesAdapterProvider.get());
      SubcategoryListFragment_MembersInjector.injectPresenter(instance, providesSubcategoriesMenuPresenterProvider.get());
      return instance;
    }
  }

  // Factory for CategoriesMenuFragment subcomponents, each with a new CategoriesModule.
  private static final class CategoriesMenuFragmentSubcomponentFactory implements FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CategoriesMenuFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent create(
        CategoriesMenuFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CategoriesMenuFragmentSubcomponentImpl(appComponentImpl, new CategoriesModule(), instance);
    }
  }

  // Holds the categories menu's presenter and adapter, cached once per fragment instance.
  private static final class CategoriesMenuFragmentSubcomponentImpl implements FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent {
    private final CategoriesMenuFragmentSubcomponentImpl categoriesMenuFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Provider<CategoriesMenuPresenter> providesCategoriesMenuPresenterProvider;

    Provider<CategoriesMenuFragment> categoriesMenuFragmentProvider;

    Provider<CategoriesAdapter> providesCategoriesAdapterProvider;

    CategoriesMenuFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CategoriesModule categoriesModuleParam, CategoriesMenuFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(categoriesModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CategoriesModule categoriesModuleParam,
        final CategoriesMenuFragment instanceParam) {
      // The presenter needs nothing but its module, unlike the subcategory presenter, which
      // depends on a model.
      this.providesCategoriesMenuPresenterProvider = DoubleCheck.provider(CategoriesModule_ProvidesCategoriesMenuPresenterFactory.create(categoriesModuleParam));
      this.categoriesMenuFragmentProvider = InstanceFactory.create(instanceParam);
      // The adapter takes the fragment, log service and image loader provider.
      this.providesCategoriesAdapterProvider = DoubleCheck.provider(CategoriesModule_ProvidesCategoriesAdapterFactory.create(categoriesModuleParam, categoriesMenuFragmentProvider, appComponentImpl.providesActivityLogServiceProvider, appComponentImpl.providesImageLoaderProvider));
    }

    @Override
    public void inject(CategoriesMenuFragment categoriesMenuFragment) {
      injectCategoriesMenuFragment(categoriesMenuFragment);
    }

    /**
     * Follows the base-first order, then the abstract category-menu DialogManager, the adapter,
     * the presenter and the shared share service.
     */
    private CategoriesMenuFragment injectCategoriesMenuFragment(CategoriesMenuFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectInterstitialAdService(instance, appComponentImpl.providesInterstitialAdServiceProvider.get());
      BaseFragment_MembersInjector.injectCmpService(instance, appComponentImpl.providesGoogleCmpServiceProvider.get());
      BaseFragment_MembersInjector.injectLogService(instance, appComponentImpl.providesActivityLogServiceProvider.get());
      BaseFragment_MembersInjector.injectNetworkService(instance, appComponentImpl.providesNetworkServiceProvider.get());
      BaseFragment_MembersInjector.injectFrcService(instance, appComponentImpl.providesRemoteConfigServiceProvider.get());
      BaseFragment_MembersInjector.injectPerformanceService(instance, appComponentImpl.providesAppPerformanceServiceProvider.get());
      AbstractCategoryMenuFragment_MembersInjector.injectDialogManager(instance, DialogModule_ProvideDialogManagerFactory.provideDialogManager(appComponentImpl.dialogModule));
      CategoriesMenuFragment_MembersInjector.injectAdapter(instance, providesCategoriesAdapterProvider.get());
      CategoriesMenuFragment_MembersInjector.injectPresenter(instance, providesCategoriesMenuPresenterProvider.get());
      CategoriesMenuFragment_MembersInjector.injectShareService(instance, appComponentImpl.providesShareServiceProvider.get());
      return instance;
    }
  }

  // Factory for DetailFragment subcomponents, each with a new DetailModule.
  private static final class DetailFragmentSubcomponentFactory implements FragmentBindingModule_BindDetailFragment.DetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDetailFragment.DetailFragmentSubcomponent create(
        DetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DetailFragmentSubcomponentImpl(appComponentImpl, new DetailModule(), instance);
    }
  }

  // Holds the detail screen's similar-postcards adapter, GIF directory string, model and
  // presenter, all cached per fragment.
  private static final class DetailFragmentSubcomponentImpl implements FragmentBindingModule_BindDetailFragment.DetailFragmentSubcomponent {
    private final DetailFragmentSubcomponentImpl detailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Provider<PostcardAdapter> providesPostcardsAdapterProvider;

    Provider<DetailFragment> detailFragmentProvider;

    Provider<DetailModel> providesDetailModelProvider;

    Provider<String> providesGifFileDirsProvider;

    Provider<DetailPresenter> providesDetailPresenterProvider;

    DetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DetailModule detailModuleParam, DetailFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(detailModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DetailModule detailModuleParam, final DetailFragment instanceParam) {
      // Wraps the fragment first because the adapter on the next line needs it.
      this.detailFragmentProvider = InstanceFactory.create(instanceParam);
      // The similar-cards adapter takes the same nine inputs as the category list's postcard
      // adapter, including the column count, executor and banner service.
      this.providesPostcardsAdapterProvider = DoubleCheck.provider(DetailModule_ProvidesPostcardsAdapterFactory.create(detailModuleParam, detailFragmentProvider, appComponentImpl.providesImageLoaderProvider, appComponentImpl.providesNumberOfColumnProvider, appComponentImpl.providesActivityLogServiceProvider, appComponentImpl.provideAppContextProvider, appComponentImpl.providesRemoteConfigServiceProvider, appComponentImpl.providesScheduleExecutorProvider, appComponentImpl.providesBannerAdServiceProvider));
      // The GIF directory string comes from the app context and is cached, so one detail screen
      // always uses the same path.
      this.providesGifFileDirsProvider = DoubleCheck.provider(DetailModule_ProvidesGifFileDirsFactory.create(detailModuleParam, appComponentImpl.provideAppContextProvider));
      // The detail model gets the single and list postcard repositories in both Api and FireStore
      // forms, network state, the GIF directory above, remote config, context and the log service.
      this.providesDetailModelProvider = DoubleCheck.provider(DetailModule_ProvidesDetailModelFactory.create(detailModuleParam, appComponentImpl.providesApiPostcardRepositoryProvider, appComponentImpl.providesFireStorePostcardRepositoryProvider, appComponentImpl.providesApiPostcardsRepositoryProvider, appComponentImpl.providesFireStorePostcardsRepositoryProvider, appComponentImpl.providesNetworkServiceProvider, providesGifFileDirsProvider, appComponentImpl.providesRemoteConfigServiceProvider, appComponentImpl.provideAppContextProvider, appComponentImpl.providesActivityLogServiceProvider));
      // The presenter takes the model plus network, the unscoped dialog manager, share, log and
      // interstitial services. It must be created after the model provider.
      this.providesDetailPresenterProvider = DoubleCheck.provider(DetailModule_ProvidesDetailPresenterFactory.create(detailModuleParam, providesDetailModelProvider, appComponentImpl.providesNetworkServiceProvider, appComponentImpl.provideDialogManagerProvider, appComponentImpl.providesShareServiceProvider, appComponentImpl.providesActivityLogServiceProvider, appComponentImpl.providesInterstitialAdServiceProvider));
    }

    @Override
    public void inject(DetailFragment detailFragment) {
      injectDetailFragment(detailFragment);
    }

    /**
     * Fills the base members, then the column count, share service, similar-cards adapter,
     * presenter, a fresh image loader, a DialogManager from the module and the banner service.
     */
    private DetailFragment injectDetailFragment(DetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectInterstitialAdService(instance, appComponentImpl.providesInterstitialAdServiceProvider.get());
      BaseFragment_MembersInjector.injectCmpService(instance, appComponentImpl.providesGoogleCmpServiceProvider.get());
      BaseFragment_MembersInjector.injectLogService(instance, appComponentImpl.providesActivityLogServiceProvider.get());
      BaseFragment_MembersInjector.injectNetworkService(instance, appComponentImpl.providesNetworkServiceProvider.get());
      BaseFragment_MembersInjector.injectFrcService(instance, appComponentImpl.providesRemoteConfigServiceProvider.get());
      BaseFragment_MembersInjector.injectPerformanceService(instance, appComponentImpl.providesAppPerformanceServiceProvider.get());
      DetailFragment_MembersInjector.injectNumberOfColumn(instance, appComponentImpl.providesNumberOfColumnProvider.get());
      DetailFragment_MembersInjector.injectShareService(instance, appComponentImpl.providesShareServiceProvider.get());
      DetailFragment_MembersInjector.injectSimilarCardAdapter(instance, providesPostcardsAdapterProvider.get());
      DetailFragment_MembersInjector.injectPresenter(instance, providesDetailPresenterProvider.get());
      DetailFragment_MembersInjector.injectImageLoader(instance, appComponentImpl.imageLoader());
      DetailFragment_MembersInjector.injectDialogManager(instance, DialogModule_ProvideDialogManagerFactory.provideDialogManager(appComponentImpl.dialogModule));
      DetailFragment_MembersInjector.injectBannerAdService(instance, appComponentImpl.providesBannerAdServiceProvider.get());
      return instance;
    }
  }

  // Factory for CategoryPostcardListFragment subcomponents, each with a new
  // CategoryPostcardListModule.
  private static final class CategoryPostcardListFragmentSubcomponentFactory implements FragmentBindingModule_BindCategoryPostcardListFragment.CategoryPostcardListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CategoryPostcardListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindCategoryPostcardListFragment.CategoryPostcardListFragmentSubcomponent create(
        CategoryPostcardListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CategoryPostcardListFragmentSubcomponentImpl(appComponentImpl, new CategoryPostcardListModule(), instance);
    }
  }

  // Holds the category postcard list's adapter, category, model, presenter and the two tag
  // adapters.
  private static final class CategoryPostcardListFragmentSubcomponentImpl implements FragmentBindingModule_BindCategoryPostcardListFragment.CategoryPostcardListFragmentSubcomponent {
    private final CategoryPostcardListFragmentSubcomponentImpl categoryPostcardListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Provider<CategoryPostcardListFragment> categoryPostcardListFragmentProvider;

    Provider<PostcardAdapter> providesCategoryPostcardListAdapterProvider;

    Provider<Category> providesCategoryProvider;

    Provider<CategoryPostcardListModel> providesPostcardListModelProvider;

    Provider<CategoryPostcardListPresenter> providesPostcardListPresenterProvider;

    Provider<CategoryTagAdapter> providesCategoryTagAdapterProvider;

    Provider<CategoryChildTagAdapter> providesCategoryChildTagAdapterProvider;

    CategoryPostcardListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CategoryPostcardListModule categoryPostcardListModuleParam,
        CategoryPostcardListFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(categoryPostcardListModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CategoryPostcardListModule categoryPostcardListModuleParam,
        final CategoryPostcardListFragment instanceParam) {
      this.categoryPostcardListFragmentProvider = InstanceFactory.create(instanceParam);
      // The postcard adapter is built from the same nine inputs as in the detail screen, but bound
      // to this fragment.
      this.providesCategoryPostcardListAdapterProvider = DoubleCheck.provider(CategoryPostcardListModule_ProvidesCategoryPostcardListAdapterFactory.create(categoryPostcardListModuleParam, categoryPostcardListFragmentProvider, appComponentImpl.providesImageLoaderProvider, appComponentImpl.providesNumberOfColumnProvider, appComponentImpl.providesActivityLogServiceProvider, appComponentImpl.provideAppContextProvider, appComponentImpl.providesRemoteConfigServiceProvider, appComponentImpl.providesScheduleExecutorProvider, appComponentImpl.providesBannerAdServiceProvider));
      // The model receives both category-children repositories and both postcards repositories,
      // network state, context and remote config.
      this.providesPostcardListModelProvider = DoubleCheck.provider(CategoryPostcardListModule_ProvidesPostcardListModelFactory.create(categoryPostcardListModuleParam, appComponentImpl.providesApiCategoryChildrenRepositoryProvider, appComponentImpl.providesFireStoreCategoryChildrenRepositoryProvider, appComponentImpl.providesApiPostcardsRepositoryProvider, appComponentImpl.providesFireStorePostcardsRepositoryProvider, appComponentImpl.providesNetworkServiceProvider, appComponentImpl.provideAppContextProvider, appComponentImpl.providesRemoteConfigServiceProvider));
      // The Category is read from the fragment and cached, so the presenter keeps the category
      // that was present at first access.
      this.providesCategoryProvider = DoubleCheck.provider(CategoryPostcardListModule_ProvidesCategoryFactory.create(categoryPostcardListModuleParam, categoryPostcardListFragmentProvider));
      // The presenter joins the model, context, network service and that cached category. Its
      // first get() triggers the category read.
      this.providesPostcardListPresenterProvider = DoubleCheck.provider(CategoryPostcardListModule_ProvidesPostcardListPresenterFactory.create(categoryPostcardListModuleParam, providesPostcardListModelProvider, appComponentImpl.provideAppContextProvider, appComponentImpl.providesNetworkServiceProvider, providesCategoryProvider));
      // The two tag adapters each take only the fragment and the log service and are cached
      // separately.
      this.providesCategoryTagAdapterProvider = DoubleCheck.provider(CategoryPostcardListModule_ProvidesCategoryTagAdapterFactory.create(categoryPostcardListModuleParam, categoryPostcardListFragmentProvider, appComponentImpl.providesActivityLogServiceProvider));
      this.providesCategoryChildTagAdapterProvider = DoubleCheck.provider(CategoryPostcardListModule_ProvidesCategoryChildTagAdapterFactory.create(categoryPostcardListModuleParam, categoryPostcardListFragmentProvider, appComponentImpl.providesActivityLogServiceProvider));
    }

    @Override
    public void inject(CategoryPostcardListFragment categoryPostcardListFragment) {
      injectCategoryPostcardListFragment(categoryPostcardListFragment);
    }

    /**
     * Base members come first, then the postcard adapter, column count, presenter and both tag
     * adapters, in that order.
     */
    private CategoryPostcardListFragment injectCategoryPostcardListFragment(
        CategoryPostcardListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectInterstitialAdService(instance, appComponentImpl.providesInterstitialAdServiceProvider.get());
      BaseFragment_MembersInjector.injectCmpService(instance, appComponentImpl.providesGoogleCmpServiceProvider.get());
      BaseFragment_MembersInjector.injectLogService(instance, appComponentImpl.providesActivityLogServiceProvider.get());
      BaseFragment_MembersInjector.injectNetworkService(instance, appComponentImpl.providesNetworkServiceProvider.get());
      BaseFragment_MembersInjector.injectFrcService(instance, appComponentImpl.providesRemoteConfigServiceProvider.get());
      BaseFragment_MembersInjector.injectPerformanceService(instance, appComponentImpl.providesAppPerformanceServiceProvider.get());
      CategoryPostcardListFragment_MembersInjector.injectPostcardAdapter(instance, providesCategoryPostcardListAdapterProvider.get());
      CategoryPostcardListFragment_MembersInjector.injectNumberOfColumn(instance, appComponentImpl.providesNumberOfColumnProvider.get());
      CategoryPostcardListFragment_MembersInjector.injectPresenter(instance, providesPostcardListPresenterProvider.get());
      CategoryPostcardListFragment_MembersInjector.injectTagAdapter(instance, providesCategoryTagAdapterProvider.get());
      CategoryPostcardListFragment_MembersInjector.injectCategoryChildrenTagAdapter(instance, providesCategoryChildTagAdapterProvider.get());
      return instance;
    }
  }

  // Factory for SettingsFragment subcomponents, each with a new SettingsModule.
  private static final class SettingsFragmentSubcomponentFactory implements FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsFragmentSubcomponentImpl(appComponentImpl, new SettingsModule(), instance);
    }
  }

  // The settings subcomponent holds a single screen-level provider, its presenter.
  private static final class SettingsFragmentSubcomponentImpl implements FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent {
    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Provider<SettingsPresenter> providesSettingsPresenterProvider;

    SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsModule settingsModuleParam, SettingsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(settingsModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsModule settingsModuleParam,
        final SettingsFragment instanceParam) {
      // The presenter depends only on the unscoped dialog-manager provider from the parent.
      this.providesSettingsPresenterProvider = DoubleCheck.provider(SettingsModule_ProvidesSettingsPresenterFactory.create(settingsModuleParam, appComponentImpl.provideDialogManagerProvider));
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    /**
     * Base members are followed by the presenter and the shared share service.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectInterstitialAdService(instance, appComponentImpl.providesInterstitialAdServiceProvider.get());
      BaseFragment_MembersInjector.injectCmpService(instance, appComponentImpl.providesGoogleCmpServiceProvider.get());
      BaseFragment_MembersInjector.injectLogService(instance, appComponentImpl.providesActivityLogServiceProvider.get());
      BaseFragment_MembersInjector.injectNetworkService(instance, appComponentImpl.providesNetworkServiceProvider.get());
      BaseFragment_MembersInjector.injectFrcService(instance, appComponentImpl.providesRemoteConfigServiceProvider.get());
      BaseFragment_MembersInjector.injectPerformanceService(instance, appComponentImpl.providesAppPerformanceServiceProvider.get());
      SettingsFragment_MembersInjector.injectPresenter(instance, providesSettingsPresenterProvider.get());
      SettingsFragment_MembersInjector.injectShareService(instance, appComponentImpl.providesShareServiceProvider.get());
      return instance;
    }
  }

  // Factory for LanguageFragment subcomponents, each with a new LanguageModule.
  private static final class LanguageFragmentSubcomponentFactory implements FragmentBindingModule_BindLanguageFragment.LanguageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LanguageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindLanguageFragment.LanguageFragmentSubcomponent create(
        LanguageFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LanguageFragmentSubcomponentImpl(appComponentImpl, new LanguageModule(), instance);
    }
  }

  // Holds the language screen's presenter and adapter, cached per fragment.
  private static final class LanguageFragmentSubcomponentImpl implements FragmentBindingModule_BindLanguageFragment.LanguageFragmentSubcomponent {
    private final LanguageFragmentSubcomponentImpl languageFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Provider<LanguageFragment> languageFragmentProvider;

    Provider<LanguageAdapter> providesLanguageAdapterProvider;

    Provider<LanguagePresenter> providesLanguagePresenterProvider;

    LanguageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LanguageModule languageModuleParam, LanguageFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(languageModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LanguageModule languageModuleParam,
        final LanguageFragment instanceParam) {
      // The presenter is built from its module alone.
      this.providesLanguagePresenterProvider = DoubleCheck.provider(LanguageModule_ProvidesLanguagePresenterFactory.create(languageModuleParam));
      this.languageFragmentProvider = InstanceFactory.create(instanceParam);
      // The adapter takes the fragment, app context and image loader provider.
      this.providesLanguageAdapterProvider = DoubleCheck.provider(LanguageModule_ProvidesLanguageAdapterFactory.create(languageModuleParam, languageFragmentProvider, appComponentImpl.provideAppContextProvider, appComponentImpl.providesImageLoaderProvider));
    }

    @Override
    public void inject(LanguageFragment languageFragment) {
      injectLanguageFragment(languageFragment);
    }

    /**
     * Base members are followed by the presenter and adapter.
     */
    private LanguageFragment injectLanguageFragment(LanguageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectInterstitialAdService(instance, appComponentImpl.providesInterstitialAdServiceProvider.get());
      BaseFragment_MembersInjector.injectCmpService(instance, appComponentImpl.providesGoogleCmpServiceProvider.get());
      BaseFragment_MembersInjector.injectLogService(instance, appComponentImpl.providesActivityLogServiceProvider.get());
      BaseFragment_MembersInjector.injectNetworkService(instance, appComponentImpl.providesNetworkServiceProvider.get());
      BaseFragment_MembersInjector.injectFrcService(instance, appComponentImpl.providesRemoteConfigServiceProvider.get());
      BaseFragment_MembersInjector.injectPerformanceService(instance, appComponentImpl.providesAppPerformanceServiceProvider.get());
      LanguageFragment_MembersInjector.injectPresenter(instance, providesLanguagePresenterProvider.get());
      LanguageFragment_MembersInjector.injectAdapter(instance, providesLanguageAdapterProvider.get());
      return instance;
    }
  }

  // Factory for GifSendDialog subcomponents. No module is created, because this dialog needs only
  // app-level bindings.
  private static final class GifSendDialogSubcomponentFactory implements DialogBindingModule_ContributeGifSendDialog.GifSendDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GifSendDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public DialogBindingModule_ContributeGifSendDialog.GifSendDialogSubcomponent create(
        GifSendDialog instance) {
      Preconditions.checkNotNull(instance);
      return new GifSendDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Has no providers of its own. The dialog instance passed to the constructor is not stored.
  private static final class GifSendDialogSubcomponentImpl implements DialogBindingModule_ContributeGifSendDialog.GifSendDialogSubcomponent {
    private final GifSendDialogSubcomponentImpl gifSendDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GifSendDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        GifSendDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GifSendDialog gifSendDialog) {
      injectGifSendDialog(gifSendDialog);
    }

    /**
     * Fills the DaggerDialogFragment injector first, then the base dialog's log service, which is
     * all this dialog receives.
     */
    private GifSendDialog injectGifSendDialog(GifSendDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialog_MembersInjector.injectLogService(instance, appComponentImpl.providesActivityLogServiceProvider.get());
      return instance;
    }
  }

  // Factory for ForcedDialog subcomponents, built the same way as the other module-less dialogs.
  private static final class ForcedDialogSubcomponentFactory implements DialogBindingModule_ContributeForcedDialog.ForcedDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ForcedDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public DialogBindingModule_ContributeForcedDialog.ForcedDialogSubcomponent create(
        ForcedDialog instance) {
      Preconditions.checkNotNull(instance);
      return new ForcedDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ForcedDialogSubcomponentImpl implements DialogBindingModule_ContributeForcedDialog.ForcedDialogSubcomponent {
    private final ForcedDialogSubcomponentImpl forcedDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ForcedDialogSubcomponentImpl(AppComponentImpl appComponentImpl, ForcedDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ForcedDialog forcedDialog) {
      injectForcedDialog(forcedDialog);
    }

    /**
     * Gives the dialog a dispatcher and the shared log service, and nothing else.
     */
    private ForcedDialog injectForcedDialog(ForcedDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialog_MembersInjector.injectLogService(instance, appComponentImpl.providesActivityLogServiceProvider.get());
      return instance;
    }
  }

  // Factory for UpdatePopupDialog subcomponents. No screen module is involved.
  private static final class UpdatePopupDialogSubcomponentFactory implements DialogBindingModule_ContributeUpdatePopupDialog.UpdatePopupDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UpdatePopupDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public DialogBindingModule_ContributeUpdatePopupDialog.UpdatePopupDialogSubcomponent create(
        UpdatePopupDialog instance) {
      Preconditions.checkNotNull(instance);
      return new UpdatePopupDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class UpdatePopupDialogSubcomponentImpl implements DialogBindingModule_ContributeUpdatePopupDialog.UpdatePopupDialogSubcomponent {
    private final UpdatePopupDialogSubcomponentImpl updatePopupDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    UpdatePopupDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        UpdatePopupDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(UpdatePopupDialog updatePopupDialog) {
      injectUpdatePopupDialog(updatePopupDialog);
    }

    /**
     * Only the dispatcher and the base dialog's log service are injected.
     */
    private UpdatePopupDialog injectUpdatePopupDialog(UpdatePopupDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialog_MembersInjector.injectLogService(instance, appComponentImpl.providesActivityLogServiceProvider.get());
      return instance;
    }
  }

  // Factory for RateDialog subcomponents, again without a module.
  private static final class RateDialogSubcomponentFactory implements DialogBindingModule_ContributeRateDialog.RateDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RateDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public DialogBindingModule_ContributeRateDialog.RateDialogSubcomponent create(RateDialog instance) {
      Preconditions.checkNotNull(instance);
      return new RateDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class RateDialogSubcomponentImpl implements DialogBindingModule_ContributeRateDialog.RateDialogSubcomponent {
    private final RateDialogSubcomponentImpl rateDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    RateDialogSubcomponentImpl(AppComponentImpl appComponentImpl, RateDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(RateDialog rateDialog) {
      injectRateDialog(rateDialog);
    }

    /**
     * Only the dispatcher and the log service are injected.
     */
    private RateDialog injectRateDialog(RateDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialog_MembersInjector.injectLogService(instance, appComponentImpl.providesActivityLogServiceProvider.get());
      return instance;
    }
  }

  // Factory for StickerInstructionDialog subcomponents, without a module.
  private static final class StickerInstructionDialogSubcomponentFactory implements DialogBindingModule_ContributeStickerInstructionDialog.StickerInstructionDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StickerInstructionDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public DialogBindingModule_ContributeStickerInstructionDialog.StickerInstructionDialogSubcomponent create(
        StickerInstructionDialog instance) {
      Preconditions.checkNotNull(instance);
      return new StickerInstructionDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class StickerInstructionDialogSubcomponentImpl implements DialogBindingModule_ContributeStickerInstructionDialog.StickerInstructionDialogSubcomponent {
    private final StickerInstructionDialogSubcomponentImpl stickerInstructionDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    StickerInstructionDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        StickerInstructionDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(StickerInstructionDialog stickerInstructionDialog) {
      injectStickerInstructionDialog(stickerInstructionDialog);
    }

    /**
     * Only the dispatcher and the log service are injected.
     */
    private StickerInstructionDialog injectStickerInstructionDialog(
        StickerInstructionDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialog_MembersInjector.injectLogService(instance, appComponentImpl.providesActivityLogServiceProvider.get());
      return instance;
    }
  }

  // Factory for ShareDialog subcomponents. This is the only dialog that gets its own module, a new
  // ShareDialogModule for each dialog.
  private static final class ShareDialogSubcomponentFactory implements DialogBindingModule_BindShareDialog.ShareDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ShareDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public DialogBindingModule_BindShareDialog.ShareDialogSubcomponent create(ShareDialog instance) {
      Preconditions.checkNotNull(instance);
      return new ShareDialogSubcomponentImpl(appComponentImpl, new ShareDialogModule(), instance);
    }
  }

  // Holds the share dialog's presenter, cached per dialog instance.
  private static final class ShareDialogSubcomponentImpl implements DialogBindingModule_BindShareDialog.ShareDialogSubcomponent {
    private final ShareDialogSubcomponentImpl shareDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Provider<SharePresenter> providesSharePresenterProvider;

    ShareDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        ShareDialogModule shareDialogModuleParam, ShareDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(shareDialogModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShareDialogModule shareDialogModuleParam,
        final ShareDialog instanceParam) {
      // The presenter is built from the module alone, with no app-level dependencies.
      this.providesSharePresenterProvider = DoubleCheck.provider(ShareDialogModule_ProvidesSharePresenterFactory.create(shareDialogModuleParam));
    }

    @Override
    public void inject(ShareDialog shareDialog) {
      injectShareDialog(shareDialog);
    }

    /**
     * After the dispatcher and log service, the dialog receives its presenter, the shared share
     * service, the share-elements helper, a fresh image loader, remote config and the download
     * service.
     */
    private ShareDialog injectShareDialog(ShareDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialog_MembersInjector.injectLogService(instance, appComponentImpl.providesActivityLogServiceProvider.get());
      ShareDialog_MembersInjector.injectPresenter(instance, providesSharePresenterProvider.get());
      ShareDialog_MembersInjector.injectShareService(instance, appComponentImpl.providesShareServiceProvider.get());
      ShareDialog_MembersInjector.injectHelperElements(instance, appComponentImpl.providesGetShareElementsHelperProvider.get());
      ShareDialog_MembersInjector.injectImageLoader(instance, appComponentImpl.imageLoader());
      ShareDialog_MembersInjector.injectFrcService(instance, appComponentImpl.providesRemoteConfigServiceProvider.get());
      ShareDialog_MembersInjector.injectDownloadService(instance, appComponentImpl.provideDownloadServiceProvider.get());
      return instance;
    }
  }

  // Factory for NotificationsPermissionsDialog subcomponents, without a module.
  private static final class NotificationsPermissionsDialogSubcomponentFactory implements DialogBindingModule_ContributeNotificationsPermissionsDialog.NotificationsPermissionsDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotificationsPermissionsDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public DialogBindingModule_ContributeNotificationsPermissionsDialog.NotificationsPermissionsDialogSubcomponent create(
        NotificationsPermissionsDialog instance) {
      Preconditions.checkNotNull(instance);
      return new NotificationsPermissionsDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class NotificationsPermissionsDialogSubcomponentImpl implements DialogBindingModule_ContributeNotificationsPermissionsDialog.NotificationsPermissionsDialogSubcomponent {
    private final NotificationsPermissionsDialogSubcomponentImpl notificationsPermissionsDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    NotificationsPermissionsDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        NotificationsPermissionsDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(NotificationsPermissionsDialog notificationsPermissionsDialog) {
      injectNotificationsPermissionsDialog(notificationsPermissionsDialog);
    }

    /**
     * Like the other plain dialogs, this one receives only the dispatcher and the shared log
     * service.
     */
    private NotificationsPermissionsDialog injectNotificationsPermissionsDialog(
        NotificationsPermissionsDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialog_MembersInjector.injectLogService(instance, appComponentImpl.providesActivityLogServiceProvider.get());
      return instance;
    }
  }
}
