/*
 * Supplies app-wide Android bindings: the application as Context, the connectivity system service,
 * a named column count and an ImageLoader, the last three built from that Context.
 */
package com.dalvero.stickers.emoji.common.di;

import android.content.Context;
import android.net.ConnectivityManager;

import com.dalvero.stickers.emoji.PostcardApp;
import com.dalvero.stickers.emoji.common.di.scope.ApplicationScope;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;
import com.dalvero.stickers.emoji.util.ImageLoader;
import com.dalvero.stickers.emoji.util.SizingUtility;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class AppModule {

    /**
     * Qualifier name of the column count binding.
     */
    public static final String NUMBER_OF_COLUMN = "number_of_column";

    /**
     * Binds rather than provides, so any request for Context receives the PostcardApp instance
     * handed to AppComponent.Builder.
     */
    @ApplicationScope
    @Binds
    abstract Context provideAppContext(PostcardApp application);

    @ApplicationScope
    @Provides
    static ConnectivityManager providesConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
    /**
     * Qualified by name so it does not clash with other Integer bindings; scoped, so the column
     * count is computed once per component rather than per injection.
     */
    @ApplicationScope
    @Provides
    @Named(NUMBER_OF_COLUMN)
    static Integer providesNumberOfColumn(Context context) {
        return SizingUtility.calculateNoOfColumns(context);
    }

    /**
     * Unscoped, so every injection point receives a new ImageLoader.
     */
    @Provides
    static ImageLoader providesImageLoader(Context mContext, ActivityLogService logService, AppPerformanceService performanceService) {
        return new ImageLoader(mContext, logService, performanceService);
    }

}
