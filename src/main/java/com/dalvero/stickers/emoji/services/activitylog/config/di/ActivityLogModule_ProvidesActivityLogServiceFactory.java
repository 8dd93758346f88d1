/*
 * Factory that builds ActivityLogService values for the injection graph. It holds one Provider per
 * dependency, resolves each of them on every get() call and hands the results to the static
 * helper. The helper calls ActivityLogModule.providesActivityLogService and null-checks the
 * result. get() itself caches nothing, so each call builds a fresh service.
 */
package com.dalvero.stickers.emoji.services.activitylog.config.di;

import android.content.Context;

import com.dalvero.stickers.emoji.net.ActivityApiDAO;
import com.dalvero.stickers.emoji.persistence.repositories.ActivityLogDAO;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityLogModule_ProvidesActivityLogServiceFactory implements Factory<ActivityLogService> {
    /**
     * Providers are stored instead of resolved values, so each dependency is looked up only when
     * get() runs.
     */
    private final Provider<ActivityLogDAO> daoProvider;

    private final Provider<ActivityApiDAO> apiDAOProvider;

    private final Provider<Context> mContextProvider;

    private final Provider<RemoteConfigService> frcServiceProvider;

    public ActivityLogModule_ProvidesActivityLogServiceFactory(Provider<ActivityLogDAO> daoProvider,
                                                               Provider<ActivityApiDAO> apiDAOProvider,
                                                               Provider<Context> mContextProvider,
                                                               Provider<RemoteConfigService> frcServiceProvider) {
        this.daoProvider = daoProvider;
        this.apiDAOProvider = apiDAOProvider;
        this.mContextProvider = mContextProvider;
        this.frcServiceProvider = frcServiceProvider;
    }

    @Override
    public ActivityLogService get() {
        // Resolves the providers in the module method's parameter order: DAO, API DAO, context,
        // remote config.
        return providesActivityLogService(daoProvider.get(), apiDAOProvider.get(), mContextProvider.get(), frcServiceProvider.get());
    }

    /**
     * Static creation entry point with the same effect as the constructor.
     */
    public static ActivityLogModule_ProvidesActivityLogServiceFactory create(Provider<ActivityLogDAO> daoProvider,
                                                                             Provider<ActivityApiDAO> apiDAOProvider,
                                                                             Provider<Context> mContextProvider,
                                                                             Provider<RemoteConfigService> frcServiceProvider) {
        return new ActivityLogModule_ProvidesActivityLogServiceFactory(daoProvider, apiDAOProvider, mContextProvider, frcServiceProvider);
    }

    public static ActivityLogService providesActivityLogService(ActivityLogDAO dao, ActivityApiDAO apiDAO, Context mContext, RemoteConfigService frcService) {
        // checkNotNullFromProvides throws NullPointerException on a null result. The module always
        // constructs a new ActivityLogServiceImpl, so this check passes.
        return Preconditions.checkNotNullFromProvides(ActivityLogModule.providesActivityLogService(dao, apiDAO, mContext, frcService));
    }
}
