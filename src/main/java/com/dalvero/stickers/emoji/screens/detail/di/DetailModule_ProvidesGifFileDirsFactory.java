/*
 * Supplies the files-directory path String by resolving a Context and passing it to
 * DetailModule.providesGifFileDirs, which rejects a null result.
 */
package com.dalvero.stickers.emoji.screens.detail.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DetailModule_ProvidesGifFileDirsFactory implements Factory<String> {
  private final DetailModule module;

  private final Provider<Context> contextProvider;

  public DetailModule_ProvidesGifFileDirsFactory(DetailModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesGifFileDirs(module, contextProvider.get());
  }

  public static DetailModule_ProvidesGifFileDirsFactory create(DetailModule module,
      Provider<Context> contextProvider) {
    return new DetailModule_ProvidesGifFileDirsFactory(module, contextProvider);
  }

  public static String providesGifFileDirs(DetailModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers of the path never see null.
    return Preconditions.checkNotNullFromProvides(instance.providesGifFileDirs(context));
  }
}
