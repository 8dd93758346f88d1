/*
 * Provides the class-keyed registration for CategoriesMenuFragment. The map entry points at a
 * factory for a subcomponent that installs CategoriesModule under CategoriesFragmentScope.
 * Injecting a CategoriesMenuFragment finds this factory by the fragment's class, creates the
 * subcomponent, and injects the fragment from it.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.screens.categories.CategoriesMenuFragment;
import com.dalvero.stickers.emoji.screens.categories.di.CategoriesFragmentScope;
import com.dalvero.stickers.emoji.screens.categories.di.CategoriesModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindCategoriesFragment {
  private FragmentBindingModule_BindCategoriesFragment() {}

  /**
   * Binding the factory under the wildcard type lets it share one map with the dialog and other
   * fragment entries.
   */
  @Binds
  @IntoMap
  @ClassKey(CategoriesMenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategoriesMenuFragmentSubcomponent.Factory builder);

  /**
   * This scope lets CategoriesModule's scoped bindings live here. Because each injection creates a
   * fresh subcomponent, those instances are not shared between two fragment instances.
   */
  @CategoriesFragmentScope
  @Subcomponent(modules = CategoriesModule.class)
  public interface CategoriesMenuFragmentSubcomponent extends AndroidInjector<CategoriesMenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoriesMenuFragment> {}
  }
}
