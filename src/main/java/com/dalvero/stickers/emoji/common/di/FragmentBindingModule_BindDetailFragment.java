/*
 * Registers DetailFragment under its class key. The bound factory creates a subcomponent that
 * installs DetailModule with DetailFragmentScope, and that subcomponent injects the fragment from
 * the module plus the parent's bindings.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.screens.detail.DetailFragment;
import com.dalvero.stickers.emoji.screens.detail.di.DetailFragmentScope;
import com.dalvero.stickers.emoji.screens.detail.di.DetailModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindDetailFragment.DetailFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindDetailFragment {
  private FragmentBindingModule_BindDetailFragment() {}

  /**
   * The entry joins the map shared by every class-keyed injector in the parent. A duplicate
   * DetailFragment key would be rejected.
   */
  @Binds
  @IntoMap
  @ClassKey(DetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetailFragmentSubcomponent.Factory builder);

  /**
   * DetailFragmentScope instances are cached per subcomponent, so each injected DetailFragment
   * receives its own set.
   */
  @DetailFragmentScope
  @Subcomponent(modules = DetailModule.class)
  public interface DetailFragmentSubcomponent extends AndroidInjector<DetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailFragment> {}
  }
}
