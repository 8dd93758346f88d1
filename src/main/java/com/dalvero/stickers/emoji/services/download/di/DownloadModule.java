/*
 * Dagger module that binds DownloadService to a DownloadServiceImpl built from the injected
 * Context.
 */
package com.dalvero.stickers.emoji.services.download.di;

import android.content.Context;

import com.dalvero.stickers.emoji.common.di.scope.ApplicationScope;
import com.dalvero.stickers.emoji.services.download.DownloadService;
import com.dalvero.stickers.emoji.services.download.DownloadServiceImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class DownloadModule {
    /**
     * An instance method, so its factory must hold a DownloadModule object in order to call it.
     */
    @ApplicationScope
    @Provides
    DownloadService provideDownloadService(Context context) {
        return new DownloadServiceImpl(context);
    }
}
