/*
 * Factory that calls the module's instance method through a stored ScheduleExecutorServiceModule
 * and null-checks the result. It holds no providers because the binding has no dependencies. Each
 * get() builds a new executor with its own worker thread.
 */
package com.dalvero.stickers.emoji.services.execution.di;

import com.dalvero.stickers.emoji.services.execution.ScheduleExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleExecutorServiceModule_ProvidesScheduleExecutorFactory implements Factory<ScheduleExecutorService> {
    private final ScheduleExecutorServiceModule module;

    public ScheduleExecutorServiceModule_ProvidesScheduleExecutorFactory(ScheduleExecutorServiceModule module) {
        this.module = module;
    }

    @Override
    public ScheduleExecutorService get() {
        return providesScheduleExecutor(module);
    }

    public static ScheduleExecutorServiceModule_ProvidesScheduleExecutorFactory create(ScheduleExecutorServiceModule module) {
        return new ScheduleExecutorServiceModule_ProvidesScheduleExecutorFactory(module);
    }

    public static ScheduleExecutorService providesScheduleExecutor(ScheduleExecutorServiceModule instance) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providesScheduleExecutor());
    }
}
