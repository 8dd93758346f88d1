/*
 * Lets StickerInstructionDialog be injected through the class-keyed map. The map entry points at
 * this subcomponent's factory, and each injection builds a new subcomponent that draws every
 * dependency from the parent component.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.screens.stickerpopup.StickerInstructionDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogBindingModule_ContributeStickerInstructionDialog.StickerInstructionDialogSubcomponent.class)
public abstract class DialogBindingModule_ContributeStickerInstructionDialog {
  private DialogBindingModule_ContributeStickerInstructionDialog() {}

  /**
   * If this key is removed, StickerInstructionDialog has no entry in the map, and injecting it
   * finds no factory for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(StickerInstructionDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StickerInstructionDialogSubcomponent.Factory builder);

  /**
   * The subcomponent declares no scope, so it cannot hold scoped bindings. Anything the dialog
   * needs once per app must be scoped in the parent.
   */
  @Subcomponent
  public interface StickerInstructionDialogSubcomponent extends AndroidInjector<StickerInstructionDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StickerInstructionDialog> {}
  }
}
