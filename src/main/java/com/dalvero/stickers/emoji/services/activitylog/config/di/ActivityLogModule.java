/*
 * Dagger module that binds ActivityLogService to an ActivityLogServiceImpl built from the activity
 * log DAO, the activity API DAO, a Context and the remote config service.
 */
package com.dalvero.stickers.emoji.services.activitylog.config.di;

import android.content.Context;

import com.dalvero.stickers.emoji.common.di.scope.ApplicationScope;
import com.dalvero.stickers.emoji.net.ActivityApiDAO;
import com.dalvero.stickers.emoji.persistence.repositories.ActivityLogDAO;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogServiceImpl;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityLogModule {

    /**
     * Application-scoped, so within the component that carries this scope one service instance is
     * shared by every injection point.
     */
    @ApplicationScope
    @Provides
    static ActivityLogService providesActivityLogService(ActivityLogDAO dao, ActivityApiDAO activityApiDAO, Context mContext, RemoteConfigService frcService) {
        return new ActivityLogServiceImpl(dao, activityApiDAO, mContext, frcService);
    }
}
