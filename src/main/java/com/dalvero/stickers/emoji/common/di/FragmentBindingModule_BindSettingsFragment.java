/*
 * Declares the injection path for SettingsFragment. The @IntoMap binding files the subcomponent
 * factory under SettingsFragment.class, and when the fragment asks to be injected, that factory
 * creates a subcomponent whose graph adds SettingsModule to the parent's bindings.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.screens.settings.SettingsFragment;
import com.dalvero.stickers.emoji.screens.settings.di.SettingsFragmentScope;
import com.dalvero.stickers.emoji.screens.settings.di.SettingsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindSettingsFragment {
  /**
   * The private constructor keeps this holder of abstract bindings from being instantiated, or
   * subclassed outside itself.
   */
  private FragmentBindingModule_BindSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory builder);

  @SettingsFragmentScope
  @Subcomponent(modules = {
          SettingsModule.class
  })
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
