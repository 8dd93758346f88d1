/*
 * Adapts NetModule.providesRequestInterceptor to Dagger's Factory interface. It needs only the
 * module, and get returns whatever interceptor the module creates after a not-null check.
 */
package com.dalvero.stickers.emoji.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetModule_ProvidesRequestInterceptorFactory implements Factory<Interceptor> {
  private final NetModule module;

  public NetModule_ProvidesRequestInterceptorFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // Each get yields a new RequestInterceptor, because the module method calls new every time.
    return providesRequestInterceptor(module);
  }

  public static NetModule_ProvidesRequestInterceptorFactory create(NetModule module) {
    return new NetModule_ProvidesRequestInterceptorFactory(module);
  }

  public static Interceptor providesRequestInterceptor(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRequestInterceptor());
  }
}
