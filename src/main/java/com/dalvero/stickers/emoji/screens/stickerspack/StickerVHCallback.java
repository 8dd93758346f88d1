/*
 * Callback through which the sticker grid reports a tapped adapter position.
 */
package com.dalvero.stickers.emoji.screens.stickerspack;

public interface StickerVHCallback {
    void onTapStickerItem(int position);
}
