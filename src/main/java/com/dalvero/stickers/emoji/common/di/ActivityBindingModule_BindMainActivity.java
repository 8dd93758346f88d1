/*
 * Registers MainActivity with Dagger Android: the @Binds @IntoMap entry keys the subcomponent's
 * factory by MainActivity.class, so the dispatching injector can find it and build an
 * ActivityScope subcomponent with MainModule for each activity it injects.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.common.di.scope.ActivityScope;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.screens.main.di.MainModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindMainActivity {
  /**
   * Private constructor blocks instantiation; Dagger uses only the abstract binding.
   */
  private ActivityBindingModule_BindMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = {
          MainModule.class
  })
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
