/*
 * Turns NetModule.provideOkhttpClient into a Dagger Factory for OkHttpClient. get resolves the
 * Cache, Context and request Interceptor providers in that order and passes them to the static
 * provideOkhttpClient, which calls the module and throws if it returns null. create is the static
 * route to the constructor.
 */
package com.dalvero.stickers.emoji.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Interceptor> requestInterceptorProvider;

  public NetModule_ProvideOkhttpClientFactory(NetModule module, Provider<Cache> cacheProvider,
      Provider<Context> contextProvider, Provider<Interceptor> requestInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here, so each get resolves all three providers again and builds a new
    // client with its own connection pool.
    return provideOkhttpClient(module, cacheProvider.get(), contextProvider.get(), requestInterceptorProvider.get());
  }

  public static NetModule_ProvideOkhttpClientFactory create(NetModule module,
      Provider<Cache> cacheProvider, Provider<Context> contextProvider,
      Provider<Interceptor> requestInterceptorProvider) {
    return new NetModule_ProvideOkhttpClientFactory(module, cacheProvider, contextProvider, requestInterceptorProvider);
  }

  public static OkHttpClient provideOkhttpClient(NetModule instance, Cache cache, Context context,
      Interceptor requestInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkhttpClient(cache, context, requestInterceptor));
  }
}
