/*
 * Fills the dependency fields of a MainActivity that already exists. The constructor only stores
 * one provider per field, and injectMembers asks each provider for a value in a fixed order and
 * hands it to a setter. The Android injector goes through the base-activity injector, and every
 * other value is a plain field write done by one of the static setters below. Each injectMembers
 * call runs get() on every provider again, so whether two activities share an instance depends on
 * how each provider is bound. The static setters can also be called alone to set a single field.
 */
package com.dalvero.stickers.emoji.screens.main;

import com.dalvero.stickers.emoji.common.ui.DialogManager;
import com.dalvero.stickers.emoji.common.ui.ScreenManager;
import com.dalvero.stickers.emoji.managers.ApiManager;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.execution.ScheduleExecutorService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.NetworkReceiverService;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;
import com.dalvero.stickers.emoji.services.preferences.UserPropertyPref;
import com.dalvero.stickers.emoji.util.DeepLinkHandler;
import com.dalvero.stickers.emoji.util.requests.ConfigRequest;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the injector that the DaggerAppCompatActivity base class hands out; its value is
   * written through DaggerAppCompatActivity_MembersInjector, not through a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigRequest> configRequestProvider;

  private final Provider<ScreenManager> screenManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  /**
   * This provider and frcServiceProvider have the same type but feed two different fields,
   * remoteConfigService and frcService; they give the same object only if the binding behind them
   * returns one.
   */
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  /**
   * Like the pair above, this provider and logProvider both yield ActivityLogService but fill the
   * separate fields logService and log.
   */
  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<NetworkReceiverService> receiverServiceProvider;

  private final Provider<ScheduleExecutorService> executorServiceProvider;

  private final Provider<UserPropertyPref> userPropertyPrefProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Only stores the providers and calls no get(), so building the injector creates none of the
   * dependencies; the parameter order must match create and the field each provider is meant for.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigRequest> configRequestProvider,
      Provider<ScreenManager> screenManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<NetworkReceiverService> receiverServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider,
      Provider<UserPropertyPref> userPropertyPrefProvider,
      Provider<ActivityLogService> logProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configRequestProvider = configRequestProvider;
    this.screenManagerProvider = screenManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.receiverServiceProvider = receiverServiceProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.userPropertyPrefProvider = userPropertyPrefProvider;
    this.logProvider = logProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  /**
   * Forwards all fifteen providers to the constructor in the same order. Swapping the two
   * RemoteConfigService or the two ActivityLogService arguments would still compile but fill the
   * wrong fields, so callers must keep the positions.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigRequest> configRequestProvider,
      Provider<ScreenManager> screenManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<NetworkReceiverService> receiverServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider,
      Provider<UserPropertyPref> userPropertyPrefProvider,
      Provider<ActivityLogService> logProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, configRequestProvider, screenManagerProvider, dialogManagerProvider, deepLinkHandlerProvider, remoteConfigServiceProvider, logServiceProvider, performanceServiceProvider, frcServiceProvider, networkServiceProvider, receiverServiceProvider, executorServiceProvider, userPropertyPrefProvider, logProvider, apiManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Delegates to the base-class injector so the inherited Android injector field is set the same
    // way as for any DaggerAppCompatActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectConfigRequest(instance, configRequestProvider.get());
    injectScreenManager(instance, screenManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectRemoteConfigService(instance, remoteConfigServiceProvider.get());
    injectLogService(instance, logServiceProvider.get());
    injectPerformanceService(instance, performanceServiceProvider.get());
    injectFrcService(instance, frcServiceProvider.get());
    injectNetworkService(instance, networkServiceProvider.get());
    injectReceiverService(instance, receiverServiceProvider.get());
    injectExecutorService(instance, executorServiceProvider.get());
    injectUserPropertyPref(instance, userPropertyPrefProvider.get());
    injectLog(instance, logProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
  }

  /**
   * Each static setter writes one MainActivity field directly, so these fields must be visible to
   * this package. Passing null simply stores null.
   */
  public static void injectConfigRequest(MainActivity instance, ConfigRequest configRequest) {
    instance.configRequest = configRequest;
  }

  public static void injectScreenManager(MainActivity instance, ScreenManager screenManager) {
    instance.screenManager = screenManager;
  }

  public static void injectDialogManager(MainActivity instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectDeepLinkHandler(MainActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectRemoteConfigService(MainActivity instance,
      RemoteConfigService remoteConfigService) {
    instance.remoteConfigService = remoteConfigService;
  }

  public static void injectLogService(MainActivity instance, ActivityLogService logService) {
    instance.logService = logService;
  }

  public static void injectPerformanceService(MainActivity instance,
      AppPerformanceService performanceService) {
    instance.performanceService = performanceService;
  }

  /**
   * Writes frcService, a field separate from remoteConfigService even though both hold a
   * RemoteConfigService.
   */
  public static void injectFrcService(MainActivity instance, RemoteConfigService frcService) {
    instance.frcService = frcService;
  }

  public static void injectNetworkService(MainActivity instance, NetworkService networkService) {
    instance.networkService = networkService;
  }

  public static void injectReceiverService(MainActivity instance,
      NetworkReceiverService receiverService) {
    instance.receiverService = receiverService;
  }

  public static void injectExecutorService(MainActivity instance,
      ScheduleExecutorService executorService) {
    instance.executorService = executorService;
  }

  public static void injectUserPropertyPref(MainActivity instance,
      UserPropertyPref userPropertyPref) {
    instance.userPropertyPref = userPropertyPref;
  }

  /**
   * Writes log, separate from logService although both hold an ActivityLogService.
   */
  public static void injectLog(MainActivity instance, ActivityLogService log) {
    instance.log = log;
  }

  public static void injectApiManager(MainActivity instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }
}
