/*
 * Receives taps on share-sheet stickers by position, and image load results.
 */
package com.dalvero.stickers.emoji.screens.stickerspack.sharesticker;

public interface ShareStickerAdapterCallback {

    void onTapStickerWithIndex(int index);

    void loadImageCallback(boolean isLoadingSuccessful);
}
