/*
 * Supplies SettingsPresenter, built from the injected DialogManager, and keeps one instance within
 * the SettingsFragmentScope component.
 */
package com.dalvero.stickers.emoji.screens.settings.di;

import com.dalvero.stickers.emoji.common.ui.DialogManager;
import com.dalvero.stickers.emoji.screens.settings.mvp.SettingsPresenter;

import dagger.Module;
import dagger.Provides;

@SuppressWarnings("unused")
@Module
public class SettingsModule {
    @SettingsFragmentScope
    @Provides
    SettingsPresenter providesSettingsPresenter(DialogManager dialogManager) {
        return new SettingsPresenter(dialogManager);
    }
}
