/*
 * Registers RateDialog in the class-keyed injector map. A RateDialog instance is then injected by
 * a subcomponent created from the factory bound here, which has no modules or scope of its own.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.screens.rating.RateDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogBindingModule_ContributeRateDialog.RateDialogSubcomponent.class)
public abstract class DialogBindingModule_ContributeRateDialog {
  private DialogBindingModule_ContributeRateDialog() {}

  /**
   * Dagger implements the subcomponent factory itself. This method only exposes that factory under
   * the map's value type, keyed by RateDialog.
   */
  @Binds
  @IntoMap
  @ClassKey(RateDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RateDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface RateDialogSubcomponent extends AndroidInjector<RateDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RateDialog> {}
  }
}
