/*
 * Lets sticker-pack views reach the host activity and open a pack's detail screen.
 */
package com.dalvero.stickers.emoji.screens.stickers;

import androidx.fragment.app.FragmentActivity;

import com.dalvero.stickers.emoji.net.models.stickers.StickersPack;

public interface StickersCallback {

    FragmentActivity getActivity();

    void goToDetailStickers(StickersPack stickers);

}
