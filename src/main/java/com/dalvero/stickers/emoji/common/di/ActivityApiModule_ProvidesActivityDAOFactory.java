/*
 * Dagger factory for the ActivityApiDAO binding: get() pulls an ApiManager from its provider and
 * hands it to the static module method, so every call builds a fresh DAO.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.managers.ApiManager;
import com.dalvero.stickers.emoji.net.ActivityApiDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityApiModule_ProvidesActivityDAOFactory implements Factory<ActivityApiDAO> {
  private final Provider<ApiManager> apiManagerProvider;

  public ActivityApiModule_ProvidesActivityDAOFactory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public ActivityApiDAO get() {
    return providesActivityDAO(apiManagerProvider.get());
  }

  public static ActivityApiModule_ProvidesActivityDAOFactory create(
      Provider<ApiManager> apiManagerProvider) {
    return new ActivityApiModule_ProvidesActivityDAOFactory(apiManagerProvider);
  }

  public static ActivityApiDAO providesActivityDAO(ApiManager apiManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null DAO never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ActivityApiModule.providesActivityDAO(apiManager));
  }
}
