/*
 * Supplies the CategoryPostcardListPresenter to Dagger. On each get() it resolves the model, a
 * Context, the network service and the Category to display from their providers, then calls the
 * module's providesPostcardListPresenter method. A null presenter is rejected.
 */
package com.dalvero.stickers.emoji.screens.categorypostcardlist.di;

import android.content.Context;

import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.mvp.CategoryPostcardListModel;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.mvp.CategoryPostcardListPresenter;
import com.dalvero.stickers.emoji.services.network.NetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CategoryPostcardListModule_ProvidesPostcardListPresenterFactory implements Factory<CategoryPostcardListPresenter> {
  private final CategoryPostcardListModule module;

  /**
   * If this provider yields a new model per call, each presenter gets its own model. The shared
   * case is decided by the provider's scoping, not here.
   */
  private final Provider<CategoryPostcardListModel> modelProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<NetworkService> networkServiceProvider;

  /**
   * Category the screen shows. The presenter accepts null here and guards most uses against it.
   */
  private final Provider<Category> categoryProvider;

  public CategoryPostcardListModule_ProvidesPostcardListPresenterFactory(
      CategoryPostcardListModule module,
      Provider<CategoryPostcardListModel> modelProvider,
      Provider<Context> mContextProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<Category> categoryProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.mContextProvider = mContextProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.categoryProvider = categoryProvider;
  }

  @Override
  public CategoryPostcardListPresenter get() {
    // Providers are resolved left to right in the module method's parameter order, once per get()
    // call.
    return providesPostcardListPresenter(
        module,
        modelProvider.get(),
        mContextProvider.get(),
        networkServiceProvider.get(),
        categoryProvider.get());
  }

  /**
   * Static factory mirroring the constructor, for generated component wiring.
   */
  public static CategoryPostcardListModule_ProvidesPostcardListPresenterFactory create(
      CategoryPostcardListModule module,
      Provider<CategoryPostcardListModel> modelProvider,
      Provider<Context> mContextProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<Category> categoryProvider) {
    return new CategoryPostcardListModule_ProvidesPostcardListPresenterFactory(
        module, modelProvider, mContextProvider, networkServiceProvider, categoryProvider);
  }

  /**
   * Builds a presenter directly from resolved instances, bypassing the providers.
   */
  public static CategoryPostcardListPresenter providesPostcardListPresenter(
      CategoryPostcardListModule instance,
      CategoryPostcardListModel model,
      Context mContext,
      NetworkService networkService,
      Category category) {
    // Throws when the module returns null, so the injected presenter is never null.
    return Preconditions.checkNotNullFromProvides(
        instance.providesPostcardListPresenter(model, mContext, networkService, category));
  }
}
