/*
 * Supplies the ActivityApiDAO binding by wrapping the injected ApiManager in an
 * ActivityApiDAOImpl; with no scope annotation, each injection gets a new instance.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.managers.ApiManager;
import com.dalvero.stickers.emoji.net.ActivityApiDAO;
import com.dalvero.stickers.emoji.net.ActivityApiDAOImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityApiModule {
    @Provides
    static ActivityApiDAO providesActivityDAO(ApiManager apiManager) {
        return new ActivityApiDAOImpl(apiManager);
    }
}
