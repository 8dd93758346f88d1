/*
 * Gives StickersFragment its own Dagger subcomponent, scoped with StickersFragmentScope and fed by
 * StickersModule. It registers that subcomponent's factory under StickersFragment.class in the
 * injector-factory map so dispatching injection can find it.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.screens.stickers.StickersFragment;
import com.dalvero.stickers.emoji.screens.stickers.di.StickersFragmentScope;
import com.dalvero.stickers.emoji.screens.stickers.di.StickersModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindStickersFragment.StickersFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindStickersFragment {
  private FragmentBindingModule_BindStickersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StickersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StickersFragmentSubcomponent.Factory builder);

  @StickersFragmentScope
  @Subcomponent(modules = {StickersModule.class})
  public interface StickersFragmentSubcomponent extends AndroidInjector<StickersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StickersFragment> {}
  }
}
