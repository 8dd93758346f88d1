/*
 * Declares how the stickers-pack screen's presenter and detail adapter are built from shared
 * services. Both bindings carry StickersPackFragmentScope, so a component of that scope creates
 * each once and reuses it within that scope. The adapter also receives a StickersPackFragment as
 * its stickerVHCallback argument.
 */
package com.dalvero.stickers.emoji.screens.stickerspack.di;

import android.content.Context;

import com.dalvero.stickers.emoji.common.ui.DialogManager;
import com.dalvero.stickers.emoji.screens.stickerspack.StickersDetailAdapter;
import com.dalvero.stickers.emoji.screens.stickerspack.StickersPackFragment;
import com.dalvero.stickers.emoji.screens.stickerspack.mvp.StickersPackPresenter;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.services.preferences.StickersPreferences;
import com.dalvero.stickers.emoji.services.stickers.StickersService;
import com.dalvero.stickers.emoji.util.ImageLoader;

import dagger.Provides;

@dagger.Module
public class StickersPackModule {

    /**
     * Forwards its five dependencies unchanged, in constructor order; the Context is whatever
     * Context binding the enclosing graph provides.
     */
    @StickersPackFragmentScope
    @Provides
    StickersPackPresenter providesStickersPackPresenter(StickersService stickersService,
                                                        NetworkService networkService,
                                                        Context mContext,
                                                        DialogManager dialogManager,
                                                        ActivityLogService logService){
        return new StickersPackPresenter(
                stickersService,
                networkService,
                mContext,
                dialogManager,
                logService);
    }

    /**
     * Requires a StickersPackFragment in the graph, and the members injector also hands the
     * fragment this adapter. Fragment and adapter are therefore wired to each other. A new adapter
     * is always returned, never null, so the factory's null check does not throw.
     */
    @StickersPackFragmentScope
    @Provides
    StickersDetailAdapter providesStickersPackAdapter(ImageLoader imageLoader,
                                                         StickersPackFragment stickerVHCallback,
                                                         RemoteConfigService remoteConfigService,
                                                         StickersPreferences stickersPreferences,
                                                         ActivityLogService logService,
                                                         NetworkService networkService){
        return new StickersDetailAdapter(
                imageLoader,
                stickerVHCallback,
                remoteConfigService,
                stickersPreferences,
                logService,
                networkService);
    }
}
