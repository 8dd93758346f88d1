/*
 * Dagger module that binds the performance service and its trace helper at application scope, so
 * within that component both are created once and the service's helper is the same instance other
 * consumers receive.
 */
package com.dalvero.stickers.emoji.services.performance.di;

import android.content.Context;

import com.dalvero.stickers.emoji.common.di.scope.ApplicationScope;
import com.dalvero.stickers.emoji.persistence.repositories.ActivityLogDAO;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceServiceImpl;
import com.dalvero.stickers.emoji.services.performance.helpers.AppTraceHelper;
import com.dalvero.stickers.emoji.services.performance.helpers.AppTraceHelperImpl;

import dagger.Provides;

@dagger.Module
public class AppPerformanceModule {

    /**
     * Builds the service from the injected trace helper, context, activity-log DAO and remote
     * config service.
     */
    @ApplicationScope
    @Provides
    AppPerformanceService providesAppPerformanceService(
            AppTraceHelper traceHelper, Context context,
            ActivityLogDAO dao, RemoteConfigService frcService) {
        return new AppPerformanceServiceImpl(
                traceHelper,
                context,
                dao,
                frcService
        );
    }

    /**
     * Plain helper with no dependencies, shared through the scope.
     */
    @ApplicationScope
    @Provides
    AppTraceHelper providesAppTraceHelper() {
        return new AppTraceHelperImpl();
    }
}
