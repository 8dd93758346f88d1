/*
 * Injects AnimationsFragment. The class name follows the bindHomeFragment declaration, while the
 * key and the subcomponent are for AnimationsFragment. The factory creates a subcomponent that
 * installs AnimationsModule under AnimationsFragmentScope for each fragment injected.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.screens.animations.AnimationsFragment;
import com.dalvero.stickers.emoji.screens.animations.di.AnimationsFragmentScope;
import com.dalvero.stickers.emoji.screens.animations.di.AnimationsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindHomeFragment.AnimationsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindHomeFragment {
  private FragmentBindingModule_BindHomeFragment() {}

  /**
   * The key is AnimationsFragment.class, so lookup works by the injected fragment's class
   * regardless of the module's name.
   */
  @Binds
  @IntoMap
  @ClassKey(AnimationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnimationsFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings in AnimationsModule must carry AnimationsFragmentScope to be accepted here,
   * and they last for one injection.
   */
  @AnimationsFragmentScope
  @Subcomponent(modules = AnimationsModule.class)
  public interface AnimationsFragmentSubcomponent extends AndroidInjector<AnimationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnimationsFragment> {}
  }
}
