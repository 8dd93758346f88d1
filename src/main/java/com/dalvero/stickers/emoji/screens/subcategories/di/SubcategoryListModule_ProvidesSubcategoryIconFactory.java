/*
 * Factory for the named icon string. get fetches the fragment and lets the module read the icon
 * from its arguments.
 */
package com.dalvero.stickers.emoji.screens.subcategories.di;

import com.dalvero.stickers.emoji.screens.subcategories.SubcategoryListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SubcategoryListModule_ProvidesSubcategoryIconFactory implements Factory<String> {
  private final SubcategoryListModule module;

  private final Provider<SubcategoryListFragment> fragmentProvider;

  public SubcategoryListModule_ProvidesSubcategoryIconFactory(SubcategoryListModule module,
      Provider<SubcategoryListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // Unlike the list reader, the module method falls back to its default value when the arguments
    // or the key are absent.
    return providesSubcategoryIcon(module, fragmentProvider.get());
  }

  public static SubcategoryListModule_ProvidesSubcategoryIconFactory create(
      SubcategoryListModule module, Provider<SubcategoryListFragment> fragmentProvider) {
    return new SubcategoryListModule_ProvidesSubcategoryIconFactory(module, fragmentProvider);
  }

  public static String providesSubcategoryIcon(SubcategoryListModule instance,
      SubcategoryListFragment fragment) {
    // Because of that fallback, this null check does not fire when the arguments or the key are
    // missing.
    return Preconditions.checkNotNullFromProvides(instance.providesSubcategoryIcon(fragment));
  }
}
