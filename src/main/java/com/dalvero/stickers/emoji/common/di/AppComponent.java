/*
 * Root injection component for the app: it merges the listed modules into one application-scoped
 * graph and, by extending AndroidInjector, exposes inject(PostcardApp) to fill the app's injected
 * members. Bindings marked ApplicationScope in those modules are kept once per component instance,
 * and ActivityBindingModule adds a subcomponent for MainActivity.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.PostcardApp;
import com.dalvero.stickers.emoji.common.di.scope.ApplicationScope;
import com.dalvero.stickers.emoji.services.activitylog.config.di.ActivityLogModule;
import com.dalvero.stickers.emoji.services.download.di.DownloadModule;
import com.dalvero.stickers.emoji.services.execution.di.ScheduleExecutorServiceModule;
import com.dalvero.stickers.emoji.services.network.di.NetworkModule;
import com.dalvero.stickers.emoji.services.performance.di.AppPerformanceModule;
import com.dalvero.stickers.emoji.services.preferences.di.PreferenceModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The scope here must match the ApplicationScope used on module bindings, or Dagger rejects those
 * scoped bindings when building.
 */
@ApplicationScope
@Component(
        modules = {
                AndroidSupportInjectionModule.class,
                ActivityBindingModule.class,
                FragmentBindingModule.class,
                DialogBindingModule.class,
                AppModule.class,
                AdModule.class,
                StorageModule.class,
                ShareModule.class,
                NetModule.class,
                DialogModule.class,
                ActivityApiModule.class,
                DialogModule.class,
                FirebaseModule.class,
                LocalDbModule.class,
                ActivityLogModule.class,
                PreferenceModule.class,
                NetworkModule.class,
                AppPerformanceModule.class,
                StickersServiceModule.class,
                ScheduleExecutorServiceModule.class,
                RepositoriesModule.class,
                DownloadModule.class
        }
)
public interface AppComponent extends AndroidInjector<PostcardApp> {

    // The builder is the only way to create the component; the app instance must be given before
    // build().
    @Component.Builder
    interface Builder {

        /**
         * Adds the app object to the graph as PostcardApp; AppModule then binds it as Context.
         * build() fails if this was never called.
         */
        @BindsInstance
        Builder application(PostcardApp postcardApp);

        AppComponent build();
    }
}
