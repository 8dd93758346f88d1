/*
 * Factory that produces the CategoriesMenuPresenter by calling CategoriesModule's no-argument
 * provides method. It needs no other providers, and each get() builds a new presenter unless a
 * caller caches it.
 */
package com.dalvero.stickers.emoji.screens.categories.di;

import com.dalvero.stickers.emoji.screens.categories.mvp.CategoriesMenuPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoriesModule_ProvidesCategoriesMenuPresenterFactory implements Factory<CategoriesMenuPresenter> {
  private final CategoriesModule module;

  public CategoriesModule_ProvidesCategoriesMenuPresenterFactory(CategoriesModule module) {
    this.module = module;
  }

  @Override
  public CategoriesMenuPresenter get() {
    return providesCategoriesMenuPresenter(module);
  }

  public static CategoriesModule_ProvidesCategoriesMenuPresenterFactory create(
      CategoriesModule module) {
    return new CategoriesModule_ProvidesCategoriesMenuPresenterFactory(module);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, so a null presenter fails here rather than
   * at its later use.
   */
  public static CategoriesMenuPresenter providesCategoriesMenuPresenter(CategoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCategoriesMenuPresenter());
  }
}
