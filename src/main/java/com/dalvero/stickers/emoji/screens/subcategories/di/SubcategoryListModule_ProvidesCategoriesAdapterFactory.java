/*
 * Factory that creates the subcategories adapter on demand. get pulls the fragment, log service
 * and image loader from their providers and passes them, with the module, to the static helper.
 * The helper calls the module method and rejects a null result.
 */
package com.dalvero.stickers.emoji.screens.subcategories.di;

import com.dalvero.stickers.emoji.screens.subcategories.SubcategoriesAdapter;
import com.dalvero.stickers.emoji.screens.subcategories.SubcategoryListFragment;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.util.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SubcategoryListModule_ProvidesCategoriesAdapterFactory implements Factory<SubcategoriesAdapter> {
  private final SubcategoryListModule module;

  private final Provider<SubcategoryListFragment> callbackProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Only stores the module and providers; nothing is fetched until get is called.
   */
  public SubcategoryListModule_ProvidesCategoriesAdapterFactory(SubcategoryListModule module,
      Provider<SubcategoryListFragment> callbackProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.logServiceProvider = logServiceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public SubcategoriesAdapter get() {
    // Builds a new adapter on every call; sharing one adapter per scope is left to whatever caches
    // this factory.
    return providesCategoriesAdapter(module, callbackProvider.get(), logServiceProvider.get(), imageLoaderProvider.get());
  }

  /**
   * Does the same as the constructor, with the arguments in the same order.
   */
  public static SubcategoryListModule_ProvidesCategoriesAdapterFactory create(
      SubcategoryListModule module, Provider<SubcategoryListFragment> callbackProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new SubcategoryListModule_ProvidesCategoriesAdapterFactory(module, callbackProvider, logServiceProvider, imageLoaderProvider);
  }

  public static SubcategoriesAdapter providesCategoriesAdapter(SubcategoryListModule instance,
      SubcategoryListFragment callback, ActivityLogService logService, ImageLoader imageLoader) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesCategoriesAdapter(callback, logService, imageLoader));
  }
}
