/*
 * Dagger module that builds both preference services from a Context bound elsewhere in the graph.
 * @ApplicationScope on each provider makes the scoped component reuse one instance rather than
 * build a new one for every injection.
 */
package com.dalvero.stickers.emoji.services.preferences.di;

import android.content.Context;

import com.dalvero.stickers.emoji.common.di.scope.ApplicationScope;
import com.dalvero.stickers.emoji.services.preferences.StickersPreferences;
import com.dalvero.stickers.emoji.services.preferences.StickersPreferencesImpl;
import com.dalvero.stickers.emoji.services.preferences.UserPropertyPref;
import com.dalvero.stickers.emoji.services.preferences.UserPropertyPrefImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class PreferenceModule {
    @Provides
    @ApplicationScope
    StickersPreferences providesStickersPreferences(Context context){
        return new StickersPreferencesImpl(context);
    }

    @Provides
    @ApplicationScope
    UserPropertyPref providesUserPropertyPreferences(Context context){
        return new UserPropertyPrefImpl(context);
    }
}
