/*
 * Dagger module wiring the share feature: ShareHelperImpl and GetShareElementsHelperImpl are built
 * from Context and RemoteConfigService, the first also taking logging and download services, and
 * ShareServiceImpl is then assembled from both helpers. All three bindings are ApplicationScope,
 * so a component keeps one instance of each for its lifetime.
 */
package com.dalvero.stickers.emoji.common.di;

import android.content.Context;

import com.dalvero.stickers.emoji.common.di.scope.ApplicationScope;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.download.DownloadService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.share.ShareService;
import com.dalvero.stickers.emoji.services.share.ShareServiceImpl;
import com.dalvero.stickers.emoji.services.share.helpers.GetShareElementsHelper;
import com.dalvero.stickers.emoji.services.share.helpers.GetShareElementsHelperImpl;
import com.dalvero.stickers.emoji.services.share.helpers.ShareHelper;
import com.dalvero.stickers.emoji.services.share.helpers.ShareHelperImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ShareModule {
    @ApplicationScope
    @Provides
    ShareHelper providesShareHelper(Context context, RemoteConfigService frcService, ActivityLogService log, DownloadService downloadService) {
        return new ShareHelperImpl(context, frcService, log, downloadService);
    }

    @ApplicationScope
    @Provides
    GetShareElementsHelper providesGetShareElementsHelper(Context context, RemoteConfigService frcService) {
        return new GetShareElementsHelperImpl(context, frcService);
    }

    @ApplicationScope
    @Provides
    ShareService providesShareService(Context context, ShareHelper helper, GetShareElementsHelper shareElementsHelper, RemoteConfigService frcService) {
        return new ShareServiceImpl(context, helper, shareElementsHelper, frcService);
    }
}
