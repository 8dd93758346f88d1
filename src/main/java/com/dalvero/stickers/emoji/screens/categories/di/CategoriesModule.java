/*
 * Dagger module that supplies the category menu's adapter and presenter, each marked with
 * CategoriesFragmentScope so a component keeps one of each. The adapter takes the fragment as its
 * CategoryMenuCallback, which means CategoriesMenuFragment must itself be bound in the graph.
 */
package com.dalvero.stickers.emoji.screens.categories.di;

import com.dalvero.stickers.emoji.screens.categories.CategoriesAdapter;
import com.dalvero.stickers.emoji.screens.categories.CategoriesMenuFragment;
import com.dalvero.stickers.emoji.screens.categories.mvp.CategoriesMenuPresenter;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.util.ImageLoader;

import dagger.Module;
import dagger.Provides;

@Module
public class CategoriesModule {

    @Provides
    @CategoriesFragmentScope
    CategoriesAdapter providesCategoriesAdapter(CategoriesMenuFragment callback, ActivityLogService logService, ImageLoader imageLoader) {
        return new CategoriesAdapter(callback, logService, imageLoader);
    }

    @Provides
    @CategoriesFragmentScope
    CategoriesMenuPresenter providesCategoriesMenuPresenter(){
        return new CategoriesMenuPresenter();
    }
}
