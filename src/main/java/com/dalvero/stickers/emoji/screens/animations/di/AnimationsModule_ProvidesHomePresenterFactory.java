/*
 * Dagger Factory for the AnimationsPresenter binding. Each get() resolves the model, Context and
 * network service providers and passes them to the module's providesHomePresenter through the
 * static helper, which rejects a null result. Nothing is cached here, so each call builds a new
 * presenter around whatever model the model provider returns.
 */
package com.dalvero.stickers.emoji.screens.animations.di;

import android.content.Context;

import com.dalvero.stickers.emoji.screens.animations.mvp.AnimationsModel;
import com.dalvero.stickers.emoji.screens.animations.mvp.AnimationsPresenter;
import com.dalvero.stickers.emoji.services.network.NetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnimationsModule_ProvidesHomePresenterFactory implements Factory<AnimationsPresenter> {
  private final AnimationsModule module;

  private final Provider<AnimationsModel> modelProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<NetworkService> networkServiceProvider;

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public AnimationsModule_ProvidesHomePresenterFactory(AnimationsModule module,
      Provider<AnimationsModel> modelProvider, Provider<Context> mContextProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.mContextProvider = mContextProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public AnimationsPresenter get() {
    // Resolves the model before the context and the network service, matching the module method's
    // parameter order.
    return providesHomePresenter(module, modelProvider.get(), mContextProvider.get(), networkServiceProvider.get());
  }

  public static AnimationsModule_ProvidesHomePresenterFactory create(AnimationsModule module,
      Provider<AnimationsModel> modelProvider, Provider<Context> mContextProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new AnimationsModule_ProvidesHomePresenterFactory(module, modelProvider, mContextProvider, networkServiceProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static AnimationsPresenter providesHomePresenter(AnimationsModule instance,
      AnimationsModel model, Context mContext, NetworkService networkService) {
    return Preconditions.checkNotNullFromProvides(instance.providesHomePresenter(model, mContext, networkService));
  }
}
