/*
 * Starts adding a sticker pack, downloading its files first when the pack is not yet stored
 * locally, and cancels the downloads still running.
 */
package com.dalvero.stickers.emoji.services.stickers.helpers;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.dalvero.stickers.emoji.common.ui.DialogManager;
import com.dalvero.stickers.emoji.net.models.stickers.StickersPack;

/**
 * This module implements a helper logic for sticker downloading.
 */
public interface DownloadHelper {

    void downloadStickersPack(DialogManager router, StickersPack stickersPack, Activity activity, Fragment fragment);

    void cancelDownload();
}
