/*
 * Registers MainActivity for member injection through a subcomponent that includes MainModule and
 * is scoped with ActivityScope, so its scoped bindings live per activity.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.common.di.scope.ActivityScope;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.screens.main.di.MainModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public interface ActivityBindingModule {
    @ActivityScope
    @ContributesAndroidInjector(modules = MainModule.class)
    MainActivity bindMainActivity();
}
