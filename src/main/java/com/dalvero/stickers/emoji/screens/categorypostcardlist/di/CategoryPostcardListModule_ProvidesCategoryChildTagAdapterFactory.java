/*
 * Builds a CategoryChildTagAdapter on demand by pulling the fragment and the log service from
 * their providers and passing them to the module's provides method. The static helper rejects a
 * null result, so a module method returning null surfaces as an exception at injection time rather
 * than as a null field later.
 */
package com.dalvero.stickers.emoji.screens.categorypostcardlist.di;

import com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryChildTagAdapter;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryPostcardListFragment;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CategoryPostcardListModule_ProvidesCategoryChildTagAdapterFactory implements Factory<CategoryChildTagAdapter> {
  private final CategoryPostcardListModule module;

  private final Provider<CategoryPostcardListFragment> fragmentProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  public CategoryPostcardListModule_ProvidesCategoryChildTagAdapterFactory(
      CategoryPostcardListModule module, Provider<CategoryPostcardListFragment> fragmentProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public CategoryChildTagAdapter get() {
    // This factory keeps no instance, so every get() fetches both dependencies again and builds a
    // new adapter unless something around it caches the result.
    return providesCategoryChildTagAdapter(module, fragmentProvider.get(), logServiceProvider.get());
  }

  public static CategoryPostcardListModule_ProvidesCategoryChildTagAdapterFactory create(
      CategoryPostcardListModule module, Provider<CategoryPostcardListFragment> fragmentProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new CategoryPostcardListModule_ProvidesCategoryChildTagAdapterFactory(module, fragmentProvider, logServiceProvider);
  }

  public static CategoryChildTagAdapter providesCategoryChildTagAdapter(
      CategoryPostcardListModule instance, CategoryPostcardListFragment fragment,
      ActivityLogService logService) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null and
    // otherwise passes the value through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesCategoryChildTagAdapter(fragment, logService));
  }
}
