/*
 * Registers StickersPackFragment with dagger.android. The subcomponent listed on the module
 * annotation is built from StickersPackModule, and its factory is bound into the class-keyed map
 * that dispatching injectors search when a StickersPackFragment is injected.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.screens.stickerspack.StickersPackFragment;
import com.dalvero.stickers.emoji.screens.stickerspack.di.StickersPackFragmentScope;
import com.dalvero.stickers.emoji.screens.stickerspack.di.StickersPackModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindStickersPackFragment.StickersPackFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindStickersPackFragment {
  private FragmentBindingModule_BindStickersPackFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StickersPackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StickersPackFragmentSubcomponent.Factory builder);

  @StickersPackFragmentScope
  @Subcomponent(modules = StickersPackModule.class)
  public interface StickersPackFragmentSubcomponent extends AndroidInjector<StickersPackFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StickersPackFragment> {}
  }
}
