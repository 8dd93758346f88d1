/*
 * Supplies LoadInterstitialHelperImpl for injection. On each get() it resolves the Context, remote
 * config and sticker preferences providers and passes them to the constructor. There is no module
 * method and no null check: newInstance calls the constructor directly, and every get() returns a
 * new helper.
 */
package com.dalvero.stickers.emoji.services.ads.interstitial.helpers;

import android.content.Context;

import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.preferences.StickersPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadInterstitialHelperImpl_Factory implements Factory<LoadInterstitialHelperImpl> {
    private final Provider<Context> mContextProvider;

    private final Provider<RemoteConfigService> frcServiceProvider;

    private final Provider<StickersPreferences> stickersPreferencesProvider;

    public LoadInterstitialHelperImpl_Factory(Provider<Context> mContextProvider,
                                              Provider<RemoteConfigService> frcServiceProvider,
                                              Provider<StickersPreferences> stickersPreferencesProvider) {
        this.mContextProvider = mContextProvider;
        this.frcServiceProvider = frcServiceProvider;
        this.stickersPreferencesProvider = stickersPreferencesProvider;
    }

    @Override
    public LoadInterstitialHelperImpl get() {
        // The order must match the LoadInterstitialHelperImpl constructor: context, remote config,
        // preferences.
        return newInstance(mContextProvider.get(), frcServiceProvider.get(), stickersPreferencesProvider.get());
    }

    public static LoadInterstitialHelperImpl_Factory create(Provider<Context> mContextProvider,
                                                            Provider<RemoteConfigService> frcServiceProvider,
                                                            Provider<StickersPreferences> stickersPreferencesProvider) {
        return new LoadInterstitialHelperImpl_Factory(mContextProvider, frcServiceProvider, stickersPreferencesProvider);
    }

    /**
     * Lets callers that already hold the three dependencies build a helper without going through
     * providers.
     */
    public static LoadInterstitialHelperImpl newInstance(Context mContext, RemoteConfigService frcService,
                                                         StickersPreferences stickersPreferences) {
        return new LoadInterstitialHelperImpl(mContext, frcService, stickersPreferences);
    }
}
