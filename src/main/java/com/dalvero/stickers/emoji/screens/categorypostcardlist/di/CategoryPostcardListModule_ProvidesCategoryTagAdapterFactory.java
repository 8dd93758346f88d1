/*
 * Builds the CategoryTagAdapter for the category postcard list screen through Dagger. Each get()
 * call takes a fragment and an ActivityLogService from their providers and passes them to the
 * module's providesCategoryTagAdapter method. A null result is rejected.
 */
package com.dalvero.stickers.emoji.screens.categorypostcardlist.di;

import com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryPostcardListFragment;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryTagAdapter;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CategoryPostcardListModule_ProvidesCategoryTagAdapterFactory implements Factory<CategoryTagAdapter> {
    /**
     * Module instance whose providesCategoryTagAdapter method creates the adapter. The static
     * helper below receives it explicitly.
     */
    private final CategoryPostcardListModule module;

    private final Provider<CategoryPostcardListFragment> fragmentProvider;

    private final Provider<ActivityLogService> logServiceProvider;

    public CategoryPostcardListModule_ProvidesCategoryTagAdapterFactory(CategoryPostcardListModule module, Provider<CategoryPostcardListFragment> fragmentProvider, Provider<ActivityLogService> logServiceProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.logServiceProvider = logServiceProvider;
    }

    @Override
    public CategoryTagAdapter get() {
        // Both providers are queried again on every call, so whether the fragment or log service
        // is shared depends on how those providers are scoped.
        return providesCategoryTagAdapter(module, fragmentProvider.get(), logServiceProvider.get());
    }

    public static CategoryPostcardListModule_ProvidesCategoryTagAdapterFactory create(CategoryPostcardListModule module, Provider<CategoryPostcardListFragment> fragmentProvider, Provider<ActivityLogService> logServiceProvider) {
        return new CategoryPostcardListModule_ProvidesCategoryTagAdapterFactory(module, fragmentProvider, logServiceProvider);
    }

    /**
     * Static entry point that takes already-resolved dependencies, so a caller holding the
     * instances can skip the providers.
     */
    public static CategoryTagAdapter providesCategoryTagAdapter(CategoryPostcardListModule instance, CategoryPostcardListFragment fragment, ActivityLogService logService) {
        // checkNotNullFromProvides throws if the module method returns null, so callers of get()
        // never receive a null adapter.
        return Preconditions.checkNotNullFromProvides(instance.providesCategoryTagAdapter(fragment, logService));
    }
}
