/*
 * Supplies the CategoryPostcardListModel to Dagger. On each get() it resolves seven dependencies
 * from their providers and hands them to the module's providesPostcardListModel method: both
 * category-children repositories (API and FireStore), both postcard repositories, the network
 * service, an Android Context and the remote config service. The module builds the model and a
 * null return is rejected. The create() factory method and the public constructor take the same
 * arguments in the same order, and that order must match the module method's parameter list.
 */
package com.dalvero.stickers.emoji.screens.categorypostcardlist.di;

import android.content.Context;

import com.dalvero.stickers.emoji.net.api.repository.categorychildren.ApiCategoryChildrenRepository;
import com.dalvero.stickers.emoji.net.api.repository.categorychildren.FireStoreCategoryChildrenRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.ApiPostcardsRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.FireStorePostcardsRepository;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.mvp.CategoryPostcardListModel;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.NetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Stateless apart from the module and the providers fixed at construction. Every get() builds its
 * result from fresh provider lookups rather than caching one.
 */
public final class CategoryPostcardListModule_ProvidesPostcardListModelFactory implements Factory<CategoryPostcardListModel> {
    private final CategoryPostcardListModule module;

    /**
     * Source of the API repository the model uses for category children, and as the fallback when
     * FireStore fails.
     */
    private final Provider<ApiCategoryChildrenRepository> apiCategoryChildrenRepositoryProvider;

    /**
     * Source of the FireStore category-children repository. The model both reads from it and
     * writes API results back into it.
     */
    private final Provider<FireStoreCategoryChildrenRepository> fireStoreCategoryChildrenRepositoryProvider;

    /**
     * The two postcard repositories are passed through to the model's PostcardsModel superclass
     * and are not used by the category-children logic.
     */
    private final Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider;

    private final Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider;

    /**
     * Network service the model checks before loading child tags.
     */
    private final Provider<NetworkService> networkServiceProvider;

    private final Provider<Context> contextProvider;

    /**
     * Remote config service. The model reads it to choose FireStore or the API as the main source.
     */
    private final Provider<RemoteConfigService> frcServiceProvider;

    /**
     * Only stores the arguments. No provider is invoked until get() runs, so constructing the
     * factory costs nothing.
     */
    public CategoryPostcardListModule_ProvidesPostcardListModelFactory(CategoryPostcardListModule module, Provider<ApiCategoryChildrenRepository> apiCategoryChildrenRepositoryProvider, Provider<FireStoreCategoryChildrenRepository> fireStoreCategoryChildrenRepositoryProvider, Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider, Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider, Provider<NetworkService> networkServiceProvider, Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider) {
        this.module = module;
        this.apiCategoryChildrenRepositoryProvider = apiCategoryChildrenRepositoryProvider;
        this.fireStoreCategoryChildrenRepositoryProvider = fireStoreCategoryChildrenRepositoryProvider;
        this.apiPostcardsRepositoryProvider = apiPostcardsRepositoryProvider;
        this.fireStorePostcardsRepositoryProvider = fireStorePostcardsRepositoryProvider;
        this.networkServiceProvider = networkServiceProvider;
        this.contextProvider = contextProvider;
        this.frcServiceProvider = frcServiceProvider;
    }

    @Override
    public CategoryPostcardListModel get() {
        // Providers are resolved in parameter order. Reordering these arguments would silently
        // mismatch same-typed parameters if any signature changed, because the two repositories of
        // each kind sit side by side.
        return providesPostcardListModel(module, apiCategoryChildrenRepositoryProvider.get(), fireStoreCategoryChildrenRepositoryProvider.get(), apiPostcardsRepositoryProvider.get(), fireStorePostcardsRepositoryProvider.get(), networkServiceProvider.get(), contextProvider.get(), frcServiceProvider.get());
    }

    /**
     * Static factory used by generated component code. It is equivalent to calling the
     * constructor.
     */
    public static CategoryPostcardListModule_ProvidesPostcardListModelFactory create(CategoryPostcardListModule module, Provider<ApiCategoryChildrenRepository> apiCategoryChildrenRepositoryProvider, Provider<FireStoreCategoryChildrenRepository> fireStoreCategoryChildrenRepositoryProvider, Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider, Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider, Provider<NetworkService> networkServiceProvider, Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider) {
        return new CategoryPostcardListModule_ProvidesPostcardListModelFactory(module, apiCategoryChildrenRepositoryProvider, fireStoreCategoryChildrenRepositoryProvider, apiPostcardsRepositoryProvider, fireStorePostcardsRepositoryProvider, networkServiceProvider, contextProvider, frcServiceProvider);
    }

    /**
     * Can be called with concrete instances to build the model without any providers.
     */
    public static CategoryPostcardListModel providesPostcardListModel(CategoryPostcardListModule instance, ApiCategoryChildrenRepository apiCategoryChildrenRepository, FireStoreCategoryChildrenRepository fireStoreCategoryChildrenRepository, ApiPostcardsRepository apiPostcardsRepository, FireStorePostcardsRepository fireStorePostcardsRepository, NetworkService networkService, Context mContext, RemoteConfigService frcService) {
        // A null model from the module causes an exception here instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.providesPostcardListModel(apiCategoryChildrenRepository, fireStoreCategoryChildrenRepository, apiPostcardsRepository, fireStorePostcardsRepository, networkService, mContext, frcService));
    }
}
