/*
 * Registers CategoryPostcardListFragment in the class-keyed injector map. The factory bound here
 * builds a subcomponent that installs CategoryPostcardListModule under
 * CategoryPostcardListFragmentScope and then injects the fragment. Bindings the module does not
 * declare are taken from the parent component.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryPostcardListFragment;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.di.CategoryPostcardListFragmentScope;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.di.CategoryPostcardListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindCategoryPostcardListFragment.CategoryPostcardListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindCategoryPostcardListFragment {
  private FragmentBindingModule_BindCategoryPostcardListFragment() {}

  /**
   * The key must be the fragment's concrete class, because lookup is made with the injected
   * object's class.
   */
  @Binds
  @IntoMap
  @ClassKey(CategoryPostcardListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategoryPostcardListFragmentSubcomponent.Factory builder);

  /**
   * The scope on this subcomponent must be the one used by scoped bindings in
   * CategoryPostcardListModule, or Dagger rejects the graph.
   */
  @CategoryPostcardListFragmentScope
  @Subcomponent(modules = CategoryPostcardListModule.class)
  public interface CategoryPostcardListFragmentSubcomponent extends AndroidInjector<CategoryPostcardListFragment> {
    /**
     * Dagger implements this factory. Its create method takes the fragment instance and returns
     * the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryPostcardListFragment> {}
  }
}
