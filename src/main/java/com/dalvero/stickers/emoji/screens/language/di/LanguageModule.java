/*
 * Supplies the language screen's presenter and list adapter, each held once per
 * LanguageFragmentScope so the fragment's collaborators share one instance.
 */
package com.dalvero.stickers.emoji.screens.language.di;

import android.content.Context;

import com.dalvero.stickers.emoji.screens.language.LanguageAdapter;
import com.dalvero.stickers.emoji.screens.language.LanguageFragment;
import com.dalvero.stickers.emoji.screens.language.mvp.LanguagePresenter;
import com.dalvero.stickers.emoji.util.ImageLoader;

import dagger.Module;
import dagger.Provides;

@Module
public class LanguageModule {

    @Provides
    @LanguageFragmentScope
    LanguagePresenter providesLanguagePresenter() {
        return new LanguagePresenter();
    }

    /**
     * The fragment itself serves as the adapter's callback, so whatever uses this module must be
     * able to supply the LanguageFragment.
     */
    @Provides
    @LanguageFragmentScope
    LanguageAdapter providesLanguageAdapter(LanguageFragment callback, Context context, ImageLoader imageLoader) {
        return new LanguageAdapter(callback, context, imageLoader);
    }
}
