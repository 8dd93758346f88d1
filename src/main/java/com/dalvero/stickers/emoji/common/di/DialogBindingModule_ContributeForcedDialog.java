/*
 * Adds a class-keyed map entry for ForcedDialog. Injecting a ForcedDialog finds this factory,
 * which creates a fresh subcomponent without a scope. That subcomponent injects the dialog only
 * from bindings the parent component exposes.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.screens.forcedpopup.ForcedDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogBindingModule_ContributeForcedDialog.ForcedDialogSubcomponent.class)
public abstract class DialogBindingModule_ContributeForcedDialog {
  private DialogBindingModule_ContributeForcedDialog() {}

  @Binds
  @IntoMap
  @ClassKey(ForcedDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForcedDialogSubcomponent.Factory builder);

  /**
   * This subcomponent has no modules and no scope. Every dependency of ForcedDialog must come from
   * the parent, and nothing is cached here between injections.
   */
  @Subcomponent
  public interface ForcedDialogSubcomponent extends AndroidInjector<ForcedDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForcedDialog> {}
  }
}
