/*
 * Dagger module for sticker downloads: a DownloadHelperImpl is built from Context,
 * ActivityLogService and InterstitialAdService, and StickersServiceImpl wraps that helper. Both
 * bindings are ApplicationScope, so the service and the helper it receives are single instances
 * per component.
 */
package com.dalvero.stickers.emoji.common.di;

import android.content.Context;

import com.dalvero.stickers.emoji.common.di.scope.ApplicationScope;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.ads.interstitial.InterstitialAdService;
import com.dalvero.stickers.emoji.services.stickers.StickersService;
import com.dalvero.stickers.emoji.services.stickers.StickersServiceImpl;
import com.dalvero.stickers.emoji.services.stickers.helpers.DownloadHelper;
import com.dalvero.stickers.emoji.services.stickers.helpers.DownloadHelperImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class StickersServiceModule {
    @ApplicationScope
    @Provides
    DownloadHelper providesDownloadHelper(Context context, ActivityLogService logService, InterstitialAdService interstitialAdService) {
        return new DownloadHelperImpl(context, logService, interstitialAdService);
    }

    @ApplicationScope
    @Provides
    StickersService providesStickerService(DownloadHelper downloadHelper) {
        return new StickersServiceImpl(downloadHelper);
    }
}
