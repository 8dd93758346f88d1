/*
 * Supplies DialogManager without a scope, so each injection site receives a newly built instance.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.common.ui.DialogManager;

import dagger.Provides;

@dagger.Module
public class DialogModule {

    @Provides
    DialogManager provideDialogManager() {
        return new DialogManager();
    }
}
