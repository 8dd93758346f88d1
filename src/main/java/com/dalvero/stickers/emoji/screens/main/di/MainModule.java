/*
 * Tells Dagger how to build the main screen's ScreenManager and DeepLinkHandler from the activity.
 * The deep-link handler takes a ScreenManager, so it uses the one provided here. Neither method
 * has a scope, so every request builds a new object.
 */
package com.dalvero.stickers.emoji.screens.main.di;

import com.dalvero.stickers.emoji.common.ui.ScreenManager;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.util.DeepLinkHandler;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {

    @Provides
    ScreenManager provideScreenManager(MainActivity activity, RemoteConfigService frcService) {
        return new ScreenManager(activity, frcService);
    }

    @Provides
    DeepLinkHandler providesDeepLinkHandler(MainActivity callback, ScreenManager screenManager) {
        return new DeepLinkHandler(callback, screenManager);
    }

}
