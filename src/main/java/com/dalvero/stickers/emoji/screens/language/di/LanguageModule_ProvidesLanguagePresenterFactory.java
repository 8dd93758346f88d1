/*
 * Lets the dependency graph obtain a LanguagePresenter through get, which delegates to the static
 * providesLanguagePresenter on the stored module.
 */
package com.dalvero.stickers.emoji.screens.language.di;

import com.dalvero.stickers.emoji.screens.language.mvp.LanguagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageModule_ProvidesLanguagePresenterFactory implements Factory<LanguagePresenter> {
  private final LanguageModule module;

  public LanguageModule_ProvidesLanguagePresenterFactory(LanguageModule module) {
    this.module = module;
  }

  @Override
  public LanguagePresenter get() {
    return providesLanguagePresenter(module);
  }

  public static LanguageModule_ProvidesLanguagePresenterFactory create(LanguageModule module) {
    return new LanguageModule_ProvidesLanguagePresenterFactory(module);
  }

  public static LanguagePresenter providesLanguagePresenter(LanguageModule instance) {
    // The result is null-checked, throwing instead of returning null. The module builds a new
    // presenter on each call.
    return Preconditions.checkNotNullFromProvides(instance.providesLanguagePresenter());
  }
}
