/*
 * Dagger factory around SettingsModule's provides method. Each get() takes a DialogManager from
 * its provider and calls the module, so a fresh presenter is built on every call unless a scoping
 * wrapper caches it.
 */
package com.dalvero.stickers.emoji.screens.settings.di;

import com.dalvero.stickers.emoji.common.ui.DialogManager;
import com.dalvero.stickers.emoji.screens.settings.mvp.SettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SettingsModule_ProvidesSettingsPresenterFactory implements Factory<SettingsPresenter> {
  private final SettingsModule module;

  private final Provider<DialogManager> dialogManagerProvider;

  public SettingsModule_ProvidesSettingsPresenterFactory(SettingsModule module,
      Provider<DialogManager> dialogManagerProvider) {
    this.module = module;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  @Override
  public SettingsPresenter get() {
    return providesSettingsPresenter(module, dialogManagerProvider.get());
  }

  public static SettingsModule_ProvidesSettingsPresenterFactory create(SettingsModule module,
      Provider<DialogManager> dialogManagerProvider) {
    return new SettingsModule_ProvidesSettingsPresenterFactory(module, dialogManagerProvider);
  }

  public static SettingsPresenter providesSettingsPresenter(SettingsModule instance,
      DialogManager dialogManager) {
    // Throws a NullPointerException if the module method returns null, because the binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsPresenter(dialogManager));
  }
}
