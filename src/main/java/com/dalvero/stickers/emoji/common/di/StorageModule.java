/*
 * Binds one private SharedPreferences file to the graph under ApplicationScope, so each component
 * of that scope keeps the first instance it creates.
 */
package com.dalvero.stickers.emoji.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvero.stickers.emoji.common.di.scope.ApplicationScope;

import dagger.Module;
import dagger.Provides;

@Module
public class StorageModule {

    private static final String PREF_NAME = "cardapp";

    @Provides
    @ApplicationScope
    SharedPreferences providesSharedPreferences(Context ctx) {
        return ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }


}
