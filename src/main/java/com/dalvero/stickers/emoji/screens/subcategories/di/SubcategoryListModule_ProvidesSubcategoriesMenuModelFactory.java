/*
 * Factory for the subcategories model. get takes the subcategory list from its provider and asks
 * the module to wrap it, so the model rests on the list read from the fragment's arguments.
 */
package com.dalvero.stickers.emoji.screens.subcategories.di;

import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.screens.subcategories.mvp.SubcategoriesMenuModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

public final class SubcategoryListModule_ProvidesSubcategoriesMenuModelFactory implements Factory<SubcategoriesMenuModel> {
  private final SubcategoryListModule module;

  /**
   * Fed with the named list binding from the module.
   */
  private final Provider<List<Category>> subcategoriesProvider;

  public SubcategoryListModule_ProvidesSubcategoriesMenuModelFactory(SubcategoryListModule module,
      Provider<List<Category>> subcategoriesProvider) {
    this.module = module;
    this.subcategoriesProvider = subcategoriesProvider;
  }

  @Override
  public SubcategoriesMenuModel get() {
    // Creates a new model on every call unless a caller caches this factory.
    return providesSubcategoriesMenuModel(module, subcategoriesProvider.get());
  }

  public static SubcategoryListModule_ProvidesSubcategoriesMenuModelFactory create(
      SubcategoryListModule module, Provider<List<Category>> subcategoriesProvider) {
    return new SubcategoryListModule_ProvidesSubcategoriesMenuModelFactory(module, subcategoriesProvider);
  }

  public static SubcategoriesMenuModel providesSubcategoriesMenuModel(
      SubcategoryListModule instance, List<Category> subcategories) {
    // Throws a NullPointerException if the module returns null, keeping null out of the presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesSubcategoriesMenuModel(subcategories));
  }
}
