/*
 * Provides the share dialog's presenter, creating one per ShareDialogScope component and reusing
 * it within that component.
 */
package com.dalvero.stickers.emoji.screens.sharedialog.di;

import com.dalvero.stickers.emoji.screens.sharedialog.mvp.SharePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ShareDialogModule {

    @ShareDialogScope
    @Provides
    SharePresenter providesSharePresenter(){
        return new SharePresenter();
    }
}
