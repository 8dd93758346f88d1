/*
 * Registers UpdatePopupDialog's injector factory under its class key. Injecting such a dialog
 * creates an unscoped subcomponent, without modules, that fills the dialog's fields from the
 * parent's bindings.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.screens.update.UpdatePopupDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogBindingModule_ContributeUpdatePopupDialog.UpdatePopupDialogSubcomponent.class)
public abstract class DialogBindingModule_ContributeUpdatePopupDialog {
  private DialogBindingModule_ContributeUpdatePopupDialog() {}

  /**
   * The key is the concrete dialog class, so a subclass of UpdatePopupDialog would need its own
   * entry to be found.
   */
  @Binds
  @IntoMap
  @ClassKey(UpdatePopupDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdatePopupDialogSubcomponent.Factory builder);

  /**
   * Because this subcomponent installs no modules, every type UpdatePopupDialog injects must
   * already be bound in the parent.
   */
  @Subcomponent
  public interface UpdatePopupDialogSubcomponent extends AndroidInjector<UpdatePopupDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdatePopupDialog> {}
  }
}
