/*
 * Wraps DialogModule's provider method in a Factory. Both get() and the static
 * provideDialogManager call the module method and reject a null result.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.common.ui.DialogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for Dagger's internal use; you can ignore this class.
 */
public final class DialogModule_ProvideDialogManagerFactory implements Factory<DialogManager> {
  private final DialogModule module;

  public DialogModule_ProvideDialogManagerFactory(DialogModule module) {
    this.module = module;
  }

  @Override
  public DialogManager get() {
    return provideDialogManager(module);
  }

  /**
   * Only stores the module and does not call it, so no DialogManager exists until get() runs.
   */
  public static DialogModule_ProvideDialogManagerFactory create(DialogModule module) {
    return new DialogModule_ProvideDialogManagerFactory(module);
  }

  public static DialogManager provideDialogManager(DialogModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogManager());
  }
}
