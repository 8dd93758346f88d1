/*
 * Produces the screen's Category by asking the module to read it from the fragment's arguments,
 * fetching the fragment from its provider each time get() is called.
 */
package com.dalvero.stickers.emoji.screens.categorypostcardlist.di;

import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryPostcardListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CategoryPostcardListModule_ProvidesCategoryFactory implements Factory<Category> {
  private final CategoryPostcardListModule module;

  private final Provider<CategoryPostcardListFragment> fragmentProvider;

  public CategoryPostcardListModule_ProvidesCategoryFactory(CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Category get() {
    return providesCategory(module, fragmentProvider.get());
  }

  public static CategoryPostcardListModule_ProvidesCategoryFactory create(
      CategoryPostcardListModule module, Provider<CategoryPostcardListFragment> fragmentProvider) {
    return new CategoryPostcardListModule_ProvidesCategoryFactory(module, fragmentProvider);
  }

  public static Category providesCategory(CategoryPostcardListModule instance,
      CategoryPostcardListFragment fragment) {
    // A missing bundle entry makes the module return null, which this check turns into a
    // NullPointerException instead of letting null reach the presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesCategory(fragment));
  }
}
