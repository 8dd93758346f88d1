/*
 * Factory for the subcategory list binding. get fetches the fragment, asks the module to read the
 * list from its arguments, and rejects null.
 */
package com.dalvero.stickers.emoji.screens.subcategories.di;

import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.screens.subcategories.SubcategoryListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

public final class SubcategoryListModule_ProvidesSubcategoriesMenuFactory implements Factory<List<Category>> {
  private final SubcategoryListModule module;

  private final Provider<SubcategoryListFragment> fragmentProvider;

  public SubcategoryListModule_ProvidesSubcategoriesMenuFactory(SubcategoryListModule module,
      Provider<SubcategoryListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public List<Category> get() {
    // The fragment provider is asked on every call, so the arguments are read again each time.
    return providesSubcategoriesMenu(module, fragmentProvider.get());
  }

  public static SubcategoryListModule_ProvidesSubcategoriesMenuFactory create(
      SubcategoryListModule module, Provider<SubcategoryListFragment> fragmentProvider) {
    return new SubcategoryListModule_ProvidesSubcategoriesMenuFactory(module, fragmentProvider);
  }

  public static List<Category> providesSubcategoriesMenu(SubcategoryListModule instance,
      SubcategoryListFragment fragment) {
    // A null list, as when the Bundle lacks the list key, fails here with a NullPointerException
    // instead of reaching the model.
    return Preconditions.checkNotNullFromProvides(instance.providesSubcategoriesMenu(fragment));
  }
}
