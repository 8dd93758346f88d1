/*
 * Produces a DetailPresenter for Dagger from six providers and the module. Each get() resolves the
 * model, network, dialog, share, logging and interstitial-ad providers, then passes the values to
 * the static providesDetailPresenter. That method calls DetailModule.providesDetailPresenter and
 * refuses a null result.
 */
package com.dalvero.stickers.emoji.screens.detail.di;

import com.dalvero.stickers.emoji.common.ui.DialogManager;
import com.dalvero.stickers.emoji.screens.detail.mvp.DetailModel;
import com.dalvero.stickers.emoji.screens.detail.mvp.DetailPresenter;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.ads.interstitial.InterstitialAdService;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.services.share.ShareService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DetailModule_ProvidesDetailPresenterFactory implements Factory<DetailPresenter> {
  private final DetailModule module;

  /**
   * Yields the model the presenter talks to; in this module it comes from the scoped
   * providesDetailModel binding.
   */
  private final Provider<DetailModel> modelProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<InterstitialAdService> interstitialAdServiceProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get() runs.
   */
  public DetailModule_ProvidesDetailPresenterFactory(DetailModule module,
      Provider<DetailModel> modelProvider, Provider<NetworkService> networkServiceProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<ShareService> shareServiceProvider,
      Provider<ActivityLogService> logProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.logProvider = logProvider;
    this.interstitialAdServiceProvider = interstitialAdServiceProvider;
  }

  @Override
  public DetailPresenter get() {
    // Resolves all six providers on each call in parameter order; swapping two arguments here
    // would hand the presenter the wrong services.
    return providesDetailPresenter(module, modelProvider.get(), networkServiceProvider.get(), dialogManagerProvider.get(), shareServiceProvider.get(), logProvider.get(), interstitialAdServiceProvider.get());
  }

  public static DetailModule_ProvidesDetailPresenterFactory create(DetailModule module,
      Provider<DetailModel> modelProvider, Provider<NetworkService> networkServiceProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<ShareService> shareServiceProvider,
      Provider<ActivityLogService> logProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider) {
    // Static equivalent of the constructor, taking the same arguments in the same order.
    return new DetailModule_ProvidesDetailPresenterFactory(module, modelProvider, networkServiceProvider, dialogManagerProvider, shareServiceProvider, logProvider, interstitialAdServiceProvider);
  }

  public static DetailPresenter providesDetailPresenter(DetailModule instance, DetailModel model,
      NetworkService networkService, DialogManager dialogManager, ShareService shareService,
      ActivityLogService log, InterstitialAdService interstitialAdService) {
    // Throws NullPointerException when the module method returns null, instead of injecting a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesDetailPresenter(model, networkService, dialogManager, shareService, log, interstitialAdService));
  }
}
