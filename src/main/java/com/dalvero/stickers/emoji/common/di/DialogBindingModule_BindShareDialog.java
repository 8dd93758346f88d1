/*
 * Registers a factory in the parent component's class-keyed injector map under the ShareDialog
 * class. When a ShareDialog is injected, its class is looked up in that map. The factory found
 * there creates a subcomponent that installs ShareDialogModule, and that subcomponent injects the
 * dialog.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.screens.sharedialog.ShareDialog;
import com.dalvero.stickers.emoji.screens.sharedialog.di.ShareDialogModule;
import com.dalvero.stickers.emoji.screens.sharedialog.di.ShareDialogScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogBindingModule_BindShareDialog.ShareDialogSubcomponent.class)
public abstract class DialogBindingModule_BindShareDialog {
  private DialogBindingModule_BindShareDialog() {}

  @Binds
  @IntoMap
  @ClassKey(ShareDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShareDialogSubcomponent.Factory builder);

  /**
   * ShareDialogModule bindings scoped with ShareDialogScope may only be installed in a
   * subcomponent that carries this scope. Each such instance lives as long as one subcomponent,
   * which serves a single injection.
   */
  @ShareDialogScope
  @Subcomponent(modules = ShareDialogModule.class)
  public interface ShareDialogSubcomponent extends AndroidInjector<ShareDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShareDialog> {}
  }
}
