/*
 * Dagger factory for the Integer column count named by NUMBER_OF_COLUMN: get() resolves the
 * Context and delegates to AppModule, which calls SizingUtility.
 */
package com.dalvero.stickers.emoji.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesNumberOfColumnFactory implements Factory<Integer> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesNumberOfColumnFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    return providesNumberOfColumn(contextProvider.get());
  }

  public static AppModule_ProvidesNumberOfColumnFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidesNumberOfColumnFactory(contextProvider);
  }

  public static Integer providesNumberOfColumn(Context context) {
    // The check throws NullPointerException if the boxed result is null.
    return Preconditions.checkNotNullFromProvides(AppModule.providesNumberOfColumn(context));
  }
}
