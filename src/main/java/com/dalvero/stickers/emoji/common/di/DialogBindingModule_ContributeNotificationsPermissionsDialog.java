/*
 * Puts NotificationsPermissionsDialog's injector factory into the parent's class-keyed map. When a
 * dialog of that class is injected, the factory creates a subcomponent that fills the dialog's
 * fields using only the parent's bindings, since no module is installed here.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.screens.notifications_popup.NotificationsPermissionsDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogBindingModule_ContributeNotificationsPermissionsDialog.NotificationsPermissionsDialogSubcomponent.class)
public abstract class DialogBindingModule_ContributeNotificationsPermissionsDialog {
  private DialogBindingModule_ContributeNotificationsPermissionsDialog() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationsPermissionsDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationsPermissionsDialogSubcomponent.Factory builder);

  /**
   * This subcomponent only performs members injection. Its Factory receives the dialog instance
   * and returns the injector for that instance, so a new factory call is needed for each dialog.
   */
  @Subcomponent
  public interface NotificationsPermissionsDialogSubcomponent extends AndroidInjector<NotificationsPermissionsDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationsPermissionsDialog> {}
  }
}
