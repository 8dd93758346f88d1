/*
 * Builds the ad-related services, all marked ApplicationScope so the component keeps one instance
 * of each. The interstitial service is assembled from two helpers that this module also provides,
 * so Dagger creates the load and show helpers first and passes those same scoped instances in.
 */
package com.dalvero.stickers.emoji.common.di;

import android.content.Context;

import com.dalvero.stickers.emoji.common.di.scope.ApplicationScope;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.ads.banner.BannerAdService;
import com.dalvero.stickers.emoji.services.ads.banner.BannerAdServiceImpl;
import com.dalvero.stickers.emoji.services.ads.cmp.GoogleCmp;
import com.dalvero.stickers.emoji.services.ads.interstitial.InterstitialAdService;
import com.dalvero.stickers.emoji.services.ads.interstitial.InterstitialAdServiceImpl;
import com.dalvero.stickers.emoji.services.ads.interstitial.helpers.LoadInterstitialHelper;
import com.dalvero.stickers.emoji.services.ads.interstitial.helpers.LoadInterstitialHelperImpl;
import com.dalvero.stickers.emoji.services.ads.interstitial.helpers.ShowInterstitialHelper;
import com.dalvero.stickers.emoji.services.ads.interstitial.helpers.ShowInterstitialHelperImpl;
import com.dalvero.stickers.emoji.services.ads.myTracker.MyTracker;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;
import com.dalvero.stickers.emoji.services.preferences.StickersPreferences;

import dagger.Module;
import dagger.Provides;

@Module
public class AdModule {
    @ApplicationScope
    @Provides
    BannerAdService providesBannerAdService(ActivityLogService logService, RemoteConfigService frcService) {
        return new BannerAdServiceImpl(logService, frcService);
    }

    /**
     * The loader receives the Context bound in AppModule, together with the remote config service
     * and the stored sticker preferences.
     */
    @ApplicationScope
    @Provides
    LoadInterstitialHelper providesLoadInterstitialHelper(Context context, RemoteConfigService remoteConfigService, StickersPreferences stickersPreferences) {
        return new LoadInterstitialHelperImpl(context, remoteConfigService, stickersPreferences);
    }
    @ApplicationScope
    @Provides
    ShowInterstitialHelper providesShowInterstitialHelper() {
        return new ShowInterstitialHelperImpl();
    }
    /**
     * Depends on the two helper bindings above; since they are application-scoped, the
     * interstitial service shares the same helper instances as any other class that injects them.
     */
    @ApplicationScope
    @Provides
    InterstitialAdService providesInterstitialAdService(ActivityLogService logService, LoadInterstitialHelper loadInterstitialHelper, ShowInterstitialHelper showInterstitialHelper) {
        return new InterstitialAdServiceImpl(logService,loadInterstitialHelper,showInterstitialHelper);
    }
    /**
     * GoogleCmp is bound by its concrete class, with no interface in front of it, so consumers
     * inject GoogleCmp directly.
     */
    @ApplicationScope
    @Provides
    GoogleCmp providesGoogleCmpService(ActivityLogService logService, AppPerformanceService performanceService) {
        return new GoogleCmp(logService, performanceService);
    }

    /**
     * MyTracker takes no dependencies; scoping keeps a single instance for the lifetime of the
     * component.
     */
    @ApplicationScope
    @Provides
    MyTracker providesMyTracker() {
        return new MyTracker();
    }
}
