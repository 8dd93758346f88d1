/*
 * Builds a LanguageAdapter on demand from the fragment, context and image loader providers. The
 * constructor and create only store the providers; nothing is resolved until get runs, and each
 * get asks every provider again before delegating to LanguageModule.
 */
package com.dalvero.stickers.emoji.screens.language.di;

import android.content.Context;

import com.dalvero.stickers.emoji.screens.language.LanguageAdapter;
import com.dalvero.stickers.emoji.screens.language.LanguageFragment;
import com.dalvero.stickers.emoji.util.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LanguageModule_ProvidesLanguageAdapterFactory implements Factory<LanguageAdapter> {
  private final LanguageModule module;

  private final Provider<LanguageFragment> callbackProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public LanguageModule_ProvidesLanguageAdapterFactory(LanguageModule module,
      Provider<LanguageFragment> callbackProvider, Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public LanguageAdapter get() {
    // Each call yields a fresh adapter, because the module method constructs a new one every time.
    return providesLanguageAdapter(module, callbackProvider.get(), contextProvider.get(), imageLoaderProvider.get());
  }

  public static LanguageModule_ProvidesLanguageAdapterFactory create(LanguageModule module,
      Provider<LanguageFragment> callbackProvider, Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new LanguageModule_ProvidesLanguageAdapterFactory(module, callbackProvider, contextProvider, imageLoaderProvider);
  }

  public static LanguageAdapter providesLanguageAdapter(LanguageModule instance,
      LanguageFragment callback, Context context, ImageLoader imageLoader) {
    // checkNotNullFromProvides throws if the module method returns null, so a null adapter never
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesLanguageAdapter(callback, context, imageLoader));
  }
}
