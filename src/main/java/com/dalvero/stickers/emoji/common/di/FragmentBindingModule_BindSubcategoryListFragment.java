/*
 * Sets up injection for SubcategoryListFragment through a subcomponent carrying
 * SubcategoryListModule under SubcategoryListFragmentScope. Its factory is bound into the
 * multibound map under SubcategoryListFragment.class, so a dispatching injector can create that
 * subcomponent and inject the fragment's fields.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.screens.subcategories.SubcategoryListFragment;
import com.dalvero.stickers.emoji.screens.subcategories.di.SubcategoryListFragmentScope;
import com.dalvero.stickers.emoji.screens.subcategories.di.SubcategoryListModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindSubcategoryListFragment {
  private FragmentBindingModule_BindSubcategoryListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SubcategoryListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubcategoryListFragmentSubcomponent.Factory builder);

  @SubcategoryListFragmentScope
  @Subcomponent(modules = SubcategoryListModule.class)
  public interface SubcategoryListFragmentSubcomponent extends AndroidInjector<SubcategoryListFragment> {
    /**
     * The dagger.android factory receives the fragment instance itself, so the subcomponent binds
     * it and SubcategoryListModule's providers may depend on the fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubcategoryListFragment> {}
  }
}
