/*
 * Builds a ScreenManager on each get() by taking the activity and the remote-config service from
 * their providers and passing them to MainModule.provideScreenManager. The static
 * provideScreenManager lets callers skip creating a factory object.
 */
package com.dalvero.stickers.emoji.screens.main.di;

import com.dalvero.stickers.emoji.common.ui.ScreenManager;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainModule_ProvideScreenManagerFactory implements Factory<ScreenManager> {
  private final MainModule module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public MainModule_ProvideScreenManagerFactory(MainModule module,
      Provider<MainActivity> activityProvider, Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public ScreenManager get() {
    return provideScreenManager(module, activityProvider.get(), frcServiceProvider.get());
  }

  public static MainModule_ProvideScreenManagerFactory create(MainModule module,
      Provider<MainActivity> activityProvider, Provider<RemoteConfigService> frcServiceProvider) {
    return new MainModule_ProvideScreenManagerFactory(module, activityProvider, frcServiceProvider);
  }

  public static ScreenManager provideScreenManager(MainModule instance, MainActivity activity,
      RemoteConfigService frcService) {
    // Throws from Preconditions if the module method ever returns null, instead of handing null to
    // the object graph.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenManager(activity, frcService));
  }
}
