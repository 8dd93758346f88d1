/*
 * Hooks LanguageFragment into dagger.android injection by declaring a subcomponent built from
 * LanguageModule and binding its factory into the map keyed by fragment class. A dispatching
 * injector looks up LanguageFragment.class in that map and uses the factory to build the
 * subcomponent that injects the fragment.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.screens.language.LanguageFragment;
import com.dalvero.stickers.emoji.screens.language.di.LanguageFragmentScope;
import com.dalvero.stickers.emoji.screens.language.di.LanguageModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindLanguageFragment.LanguageFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindLanguageFragment {
  private FragmentBindingModule_BindLanguageFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LanguageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LanguageFragmentSubcomponent.Factory builder);

  /**
   * LanguageFragmentScope objects live once per subcomponent, so each injected fragment gets its
   * own set.
   */
  @LanguageFragmentScope
  @Subcomponent(modules = {
          LanguageModule.class
  })
  public interface LanguageFragmentSubcomponent extends AndroidInjector<LanguageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanguageFragment> {}
  }
}
