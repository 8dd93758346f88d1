/*
 * Dagger factory that resolves the Context and asks AppModule's static method for the
 * ConnectivityManager system service on each get().
 */
package com.dalvero.stickers.emoji.common.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesConnectivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return providesConnectivityManager(contextProvider.get());
  }

  public static AppModule_ProvidesConnectivityManagerFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesConnectivityManagerFactory(contextProvider);
  }

  public static ConnectivityManager providesConnectivityManager(Context context) {
    // If getSystemService returns null, this check throws NullPointerException at injection time
    // instead of passing a null manager on.
    return Preconditions.checkNotNullFromProvides(AppModule.providesConnectivityManager(context));
  }
}
