/*
 * Declares an injector method for each of seven dialog types. Dagger's Android support turns each
 * method into a subcomponent, and that subcomponent's AndroidInjector fills the dialog's injected
 * members. Only the share dialog gets its own scope and an extra module. The other six inject only
 * from bindings the installing component already has.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.screens.forcedpopup.ForcedDialog;
import com.dalvero.stickers.emoji.screens.gifsendpopup.GifSendDialog;
import com.dalvero.stickers.emoji.screens.notifications_popup.NotificationsPermissionsDialog;
import com.dalvero.stickers.emoji.screens.rating.RateDialog;
import com.dalvero.stickers.emoji.screens.sharedialog.ShareDialog;
import com.dalvero.stickers.emoji.screens.sharedialog.di.ShareDialogModule;
import com.dalvero.stickers.emoji.screens.sharedialog.di.ShareDialogScope;
import com.dalvero.stickers.emoji.screens.stickerpopup.StickerInstructionDialog;
import com.dalvero.stickers.emoji.screens.update.UpdatePopupDialog;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public interface DialogBindingModule {

    /**
     * This scope is placed on the share dialog's subcomponent. ShareDialogModule bindings marked
     * with it are therefore kept once per subcomponent instance, which means once per injected
     * dialog.
     */
    @ShareDialogScope
    @ContributesAndroidInjector(modules = {
            ShareDialogModule.class })
    ShareDialog bindShareDialog();

    /**
     * Empty parentheses mean no extra modules, so this dialog can only receive bindings visible in
     * the component that installs this module.
     */
    @ContributesAndroidInjector()
    StickerInstructionDialog contributeStickerInstructionDialog();

    @ContributesAndroidInjector()
    UpdatePopupDialog contributeUpdatePopupDialog();

    @ContributesAndroidInjector()
    ForcedDialog contributeForcedDialog();

    @ContributesAndroidInjector()
    GifSendDialog contributeGifSendDialog();

    @ContributesAndroidInjector()
    NotificationsPermissionsDialog contributeNotificationsPermissionsDialog();

    @ContributesAndroidInjector()
    RateDialog contributeRateDialog();

}
