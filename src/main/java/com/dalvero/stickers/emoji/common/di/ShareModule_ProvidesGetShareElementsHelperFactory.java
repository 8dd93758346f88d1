/*
 * Dagger factory for GetShareElementsHelper: it stores ShareModule with Context and
 * RemoteConfigService providers, and get() resolves both and lets the module construct the helper.
 */
package com.dalvero.stickers.emoji.common.di;

import android.content.Context;

import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.share.helpers.GetShareElementsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShareModule_ProvidesGetShareElementsHelperFactory implements Factory<GetShareElementsHelper> {
  /**
   * ShareModule instance whose providesGetShareElementsHelper builds a GetShareElementsHelperImpl.
   */
  private final ShareModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public ShareModule_ProvidesGetShareElementsHelperFactory(ShareModule module,
      Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public GetShareElementsHelper get() {
    // The factory itself caches nothing; the module marks the binding ApplicationScope, so any
    // single-instance behaviour comes from outside this class.
    return providesGetShareElementsHelper(module, contextProvider.get(), frcServiceProvider.get());
  }

  public static ShareModule_ProvidesGetShareElementsHelperFactory create(ShareModule module,
      Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider) {
    // Static equivalent of the constructor.
    return new ShareModule_ProvidesGetShareElementsHelperFactory(module, contextProvider, frcServiceProvider);
  }

  public static GetShareElementsHelper providesGetShareElementsHelper(ShareModule instance,
      Context context, RemoteConfigService frcService) {
    // A null from the module method becomes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesGetShareElementsHelper(context, frcService));
  }
}
