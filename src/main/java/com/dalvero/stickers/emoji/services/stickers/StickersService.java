/*
 * Contract for adding sticker packs to WhatsApp and keeping the related views in step with each
 * pack's state. It covers the add and cancel actions, styling of the add button and the pack card,
 * toasts, the new-pack check and saving a bitmap to a file. Implementations may keep the pack from
 * setCurrentDetailPack, so call it before setBtnAddStickers.
 */
package com.dalvero.stickers.emoji.services.stickers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.dalvero.stickers.emoji.common.ui.DialogManager;
import com.dalvero.stickers.emoji.net.models.stickers.StickersPack;
import com.dalvero.stickers.emoji.screens.main.NavigationCallback;

import java.io.File;

/**
 * This service centralise functionality related to adding the stickers to a WhatsApp ecosystem.
 */
public interface StickersService {

    void setCurrentDetailPack(StickersPack currentDetailPack);

    void setBtnAddStickers(TextView btnAddStickers, ConstraintLayout btnAddStickersLayout, ImageView image, View shadowView, View bottomDivider, Context context);

    void setStringPaymentStatic(TextView tvPaymentPrompt, ConstraintLayout packageCardLayout, StickersPack stickersPack, Context context, ImageView premiumImgTextView);

    void cancelAddingStickersPack();

    void addToWhatsApp(NavigationCallback router, StickersPack stickersPack, Activity activity, Fragment fragment, DialogManager dialogManager);

    void showToastFromBackground(String translate, int errorSmile, Activity activity);

    /**
     * Reports whether the pack is flagged as new.
     */
    boolean isNew(StickersPack stickersPack);

    File saveImage(Bitmap bitmap, Context context);
}
