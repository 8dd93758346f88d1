/*
 * Dagger module that supplies the app's ScheduleExecutorService with a 300 millisecond throttle
 * window.
 */
package com.dalvero.stickers.emoji.services.execution.di;

import com.dalvero.stickers.emoji.common.di.scope.ApplicationScope;
import com.dalvero.stickers.emoji.services.execution.ScheduleExecutorService;
import com.dalvero.stickers.emoji.services.execution.ScheduleExecutorServiceImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ScheduleExecutorServiceModule {
    /**
     * Length of the throttle window. A larger value blocks repeated actions for longer.
     */
    private static final int MILLISECONDS_DELAY = 300;

    /**
     * Application-scoped, so callers in the scoped component share one executor and one window.
     */
    @Provides
    @ApplicationScope
    ScheduleExecutorService providesScheduleExecutor() {
        return new ScheduleExecutorServiceImpl(MILLISECONDS_DELAY);
    }
}
