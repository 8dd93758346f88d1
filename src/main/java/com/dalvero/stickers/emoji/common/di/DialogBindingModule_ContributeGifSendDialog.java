/*
 * Makes GifSendDialog injectable through the class-keyed injector map. Its class maps to this
 * subcomponent's factory, which creates one subcomponent per injection.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.screens.gifsendpopup.GifSendDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogBindingModule_ContributeGifSendDialog.GifSendDialogSubcomponent.class)
public abstract class DialogBindingModule_ContributeGifSendDialog {
  private DialogBindingModule_ContributeGifSendDialog() {}

  /**
   * The map value is a wildcard factory, so entries for different dialog and fragment classes can
   * share one map. The class key ties this entry to GifSendDialog.
   */
  @Binds
  @IntoMap
  @ClassKey(GifSendDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GifSendDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface GifSendDialogSubcomponent extends AndroidInjector<GifSendDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GifSendDialog> {}
  }
}
