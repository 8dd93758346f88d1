/*
 * Gives a share-sticker component its dependencies as accessor methods: dialog, stickers, share,
 * ad, logging, remote config and image loading services, plus a cover view. It also carries two
 * notifications back to the host: one when the sticker sheet share dialog is dismissed, and one
 * with a flag saying whether the share dialog should be shown.
 */
package com.dalvero.stickers.emoji.screens.stickerspack.sharesticker;

import android.view.View;

import com.dalvero.stickers.emoji.common.ui.DialogManager;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.ads.banner.BannerAdService;
import com.dalvero.stickers.emoji.services.ads.interstitial.InterstitialAdService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.share.ShareService;
import com.dalvero.stickers.emoji.services.stickers.StickersService;
import com.dalvero.stickers.emoji.util.ImageLoader;

public interface ShareStickerCallBack {

    DialogManager dialogManager();
    StickersService stickersService();
    ShareService shareService();
    InterstitialAdService interstitialAdService();
    BannerAdService bannerAdService();
    ActivityLogService logService();
    RemoteConfigService frcService();
    View getCoverView();

    void onDismissStickerSheetShareDialog();

    void onDisplayShareDialog(boolean shouldShow);

    ImageLoader imageLoader();
}
