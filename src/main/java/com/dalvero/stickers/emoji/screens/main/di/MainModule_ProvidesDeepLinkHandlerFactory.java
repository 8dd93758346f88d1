/*
 * Builds a DeepLinkHandler on each get() from the activity and a ScreenManager, both taken from
 * providers, through MainModule.providesDeepLinkHandler. The static helper can be called directly
 * without the factory object.
 */
package com.dalvero.stickers.emoji.screens.main.di;

import com.dalvero.stickers.emoji.common.ui.ScreenManager;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.util.DeepLinkHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainModule_ProvidesDeepLinkHandlerFactory implements Factory<DeepLinkHandler> {
  private final MainModule module;

  private final Provider<MainActivity> callbackProvider;

  private final Provider<ScreenManager> screenManagerProvider;

  public MainModule_ProvidesDeepLinkHandlerFactory(MainModule module,
      Provider<MainActivity> callbackProvider, Provider<ScreenManager> screenManagerProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.screenManagerProvider = screenManagerProvider;
  }

  @Override
  public DeepLinkHandler get() {
    return providesDeepLinkHandler(module, callbackProvider.get(), screenManagerProvider.get());
  }

  public static MainModule_ProvidesDeepLinkHandlerFactory create(MainModule module,
      Provider<MainActivity> callbackProvider, Provider<ScreenManager> screenManagerProvider) {
    return new MainModule_ProvidesDeepLinkHandlerFactory(module, callbackProvider, screenManagerProvider);
  }

  public static DeepLinkHandler providesDeepLinkHandler(MainModule instance,
      MainActivity callback, ScreenManager screenManager) {
    // A null result from the module method fails here with an exception rather than spreading to
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesDeepLinkHandler(callback, screenManager));
  }
}
