/*
 * Factory that builds the CategoriesAdapter by calling CategoriesModule's provides method with
 * values taken from three providers. get() resolves the fragment, log service and image loader at
 * call time, not at construction. Scoping to one instance per component is not done here; a
 * surrounding scoped provider would have to cache the result.
 */
package com.dalvero.stickers.emoji.screens.categories.di;

import com.dalvero.stickers.emoji.screens.categories.CategoriesAdapter;
import com.dalvero.stickers.emoji.screens.categories.CategoriesMenuFragment;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.util.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CategoriesModule_ProvidesCategoriesAdapterFactory implements Factory<CategoriesAdapter> {
  private final CategoriesModule module;

  private final Provider<CategoriesMenuFragment> callbackProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public CategoriesModule_ProvidesCategoriesAdapterFactory(CategoriesModule module,
      Provider<CategoriesMenuFragment> callbackProvider,
      Provider<ActivityLogService> logServiceProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.logServiceProvider = logServiceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public CategoriesAdapter get() {
    return providesCategoriesAdapter(module, callbackProvider.get(), logServiceProvider.get(), imageLoaderProvider.get());
  }

  public static CategoriesModule_ProvidesCategoriesAdapterFactory create(CategoriesModule module,
      Provider<CategoriesMenuFragment> callbackProvider,
      Provider<ActivityLogService> logServiceProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new CategoriesModule_ProvidesCategoriesAdapterFactory(module, callbackProvider, logServiceProvider, imageLoaderProvider);
  }

  /**
   * Static form that callers holding the values can use directly. checkNotNullFromProvides throws
   * if the module returns null, rather than letting null be injected.
   */
  public static CategoriesAdapter providesCategoriesAdapter(CategoriesModule instance,
      CategoriesMenuFragment callback, ActivityLogService logService, ImageLoader imageLoader) {
    return Preconditions.checkNotNullFromProvides(instance.providesCategoriesAdapter(callback, logService, imageLoader));
  }
}
