/*
 * Creates StickersPresenter instances by reading the model, context and remote config service from
 * providers and forwarding them to StickersModule.providesStickersPresenter. Each get call repeats
 * those lookups and invokes the module again.
 */
package com.dalvero.stickers.emoji.screens.stickers.di;

import android.content.Context;

import com.dalvero.stickers.emoji.screens.stickers.mvp.StickersModel;
import com.dalvero.stickers.emoji.screens.stickers.mvp.StickersPresenter;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StickersModule_ProvidesStickersPresenterFactory implements Factory<StickersPresenter> {
  private final StickersModule module;

  private final Provider<StickersModel> modelProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public StickersModule_ProvidesStickersPresenterFactory(StickersModule module,
      Provider<StickersModel> modelProvider, Provider<Context> mContextProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.mContextProvider = mContextProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public StickersPresenter get() {
    // The model provider is consulted first, so asking for a presenter may trigger building the
    // model and its six dependencies.
    return providesStickersPresenter(module, modelProvider.get(), mContextProvider.get(), frcServiceProvider.get());
  }

  public static StickersModule_ProvidesStickersPresenterFactory create(StickersModule module,
      Provider<StickersModel> modelProvider, Provider<Context> mContextProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new StickersModule_ProvidesStickersPresenterFactory(module, modelProvider, mContextProvider, frcServiceProvider);
  }

  public static StickersPresenter providesStickersPresenter(StickersModule instance,
      StickersModel model, Context mContext, RemoteConfigService frcService) {
    // A null result from the module method causes an exception here instead of being injected; a
    // valid presenter is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesStickersPresenter(model, mContext, frcService));
  }
}
