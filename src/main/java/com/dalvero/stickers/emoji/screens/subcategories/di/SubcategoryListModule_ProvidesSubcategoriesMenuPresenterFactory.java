/*
 * Factory for the subcategory presenter. get pulls a model from its provider and passes it to the
 * module. That model in turn depends on the list read from the fragment's arguments.
 */
package com.dalvero.stickers.emoji.screens.subcategories.di;

import com.dalvero.stickers.emoji.screens.subcategories.mvp.SubcategoriesMenuModel;
import com.dalvero.stickers.emoji.screens.subcategories.mvp.SubcategoriesMenuPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SubcategoryListModule_ProvidesSubcategoriesMenuPresenterFactory implements Factory<SubcategoriesMenuPresenter> {
  private final SubcategoryListModule module;

  private final Provider<SubcategoriesMenuModel> modelProvider;

  /**
   * Stores its inputs only; nothing is built until get is called.
   */
  public SubcategoryListModule_ProvidesSubcategoriesMenuPresenterFactory(
      SubcategoryListModule module, Provider<SubcategoriesMenuModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubcategoriesMenuPresenter get() {
    // Asks the model provider on each call; no presenter is cached here.
    return providesSubcategoriesMenuPresenter(module, modelProvider.get());
  }

  public static SubcategoryListModule_ProvidesSubcategoriesMenuPresenterFactory create(
      SubcategoryListModule module, Provider<SubcategoriesMenuModel> modelProvider) {
    return new SubcategoryListModule_ProvidesSubcategoriesMenuPresenterFactory(module, modelProvider);
  }

  public static SubcategoriesMenuPresenter providesSubcategoriesMenuPresenter(
      SubcategoryListModule instance, SubcategoriesMenuModel model) {
    // A null presenter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSubcategoriesMenuPresenter(model));
  }
}
