/*
 * Factory that resolves the Context provider on each get() and calls the module's instance method
 * through a stored DownloadModule. It then null-checks the result. Nothing is cached here, so
 * every get() constructs a new DownloadServiceImpl.
 */
package com.dalvero.stickers.emoji.services.download.di;

import android.content.Context;

import com.dalvero.stickers.emoji.services.download.DownloadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DownloadModule_ProvideDownloadServiceFactory implements Factory<DownloadService> {
    /**
     * Required because provideDownloadService is not static, so the module object has to be
     * supplied when the factory is created.
     */
    private final DownloadModule module;

    private final Provider<Context> contextProvider;

    public DownloadModule_ProvideDownloadServiceFactory(DownloadModule module,
                                                        Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DownloadService get() {
        return provideDownloadService(module, contextProvider.get());
    }

    public static DownloadModule_ProvideDownloadServiceFactory create(DownloadModule module,
                                                                      Provider<Context> contextProvider) {
        return new DownloadModule_ProvideDownloadServiceFactory(module, contextProvider);
    }

    public static DownloadService provideDownloadService(DownloadModule instance, Context context) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideDownloadService(context));
    }
}
