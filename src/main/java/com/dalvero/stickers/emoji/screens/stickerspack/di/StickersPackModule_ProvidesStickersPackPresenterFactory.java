/*
 * Supplies StickersPackPresenter instances by fetching five dependencies from their providers and
 * passing them to StickersPackModule.providesStickersPackPresenter. get() and the static
 * providesStickersPackPresenter form one path: get() resolves the providers, and the static method
 * calls the module and fails fast on a null result.
 */
package com.dalvero.stickers.emoji.screens.stickerspack.di;

import android.content.Context;

import com.dalvero.stickers.emoji.common.ui.DialogManager;
import com.dalvero.stickers.emoji.screens.stickerspack.mvp.StickersPackPresenter;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.services.stickers.StickersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StickersPackModule_ProvidesStickersPackPresenterFactory implements Factory<StickersPackPresenter> {
  private final StickersPackModule module;

  private final Provider<StickersService> stickersServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  /**
   * Supplies the Context handed to the presenter; which Context that is depends on the graph's own
   * binding.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  /**
   * Only stores references; no dependency is fetched until get().
   */
  public StickersPackModule_ProvidesStickersPackPresenterFactory(StickersPackModule module,
      Provider<StickersService> stickersServiceProvider,
      Provider<NetworkService> networkServiceProvider, Provider<Context> mContextProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.stickersServiceProvider = stickersServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.mContextProvider = mContextProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.logServiceProvider = logServiceProvider;
  }

  /**
   * Every call fetches all five dependencies and yields a new presenter, since the module builds
   * one per call. A single presenter per StickersPackFragmentScope comes only from a scoped
   * wrapper around this factory.
   */
  @Override
  public StickersPackPresenter get() {
    return providesStickersPackPresenter(module, stickersServiceProvider.get(), networkServiceProvider.get(), mContextProvider.get(), dialogManagerProvider.get(), logServiceProvider.get());
  }

  public static StickersPackModule_ProvidesStickersPackPresenterFactory create(
      StickersPackModule module, Provider<StickersService> stickersServiceProvider,
      Provider<NetworkService> networkServiceProvider, Provider<Context> mContextProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new StickersPackModule_ProvidesStickersPackPresenterFactory(module, stickersServiceProvider, networkServiceProvider, mContextProvider, dialogManagerProvider, logServiceProvider);
  }

  /**
   * Usable without a factory instance; a null from the module method becomes a
   * NullPointerException through Preconditions.checkNotNullFromProvides.
   */
  public static StickersPackPresenter providesStickersPackPresenter(StickersPackModule instance,
      StickersService stickersService, NetworkService networkService, Context mContext,
      DialogManager dialogManager, ActivityLogService logService) {
    return Preconditions.checkNotNullFromProvides(instance.providesStickersPackPresenter(stickersService, networkService, mContext, dialogManager, logService));
  }
}
