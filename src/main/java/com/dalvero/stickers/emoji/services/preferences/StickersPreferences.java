/*
 * Reads and updates sticker settings: a running count of added free packs, and whether the
 * share-sticker guide should show.
 */
package com.dalvero.stickers.emoji.services.preferences;

import com.dalvero.stickers.emoji.net.models.stickers.StickersPack;

public interface StickersPreferences {
    Integer countAddedFreeStickersPacks();

    boolean getShowShareStickerGuide();

    void setShowShareStickerGuide(boolean b);

    void iterAddedFreeStickersPacksCount(StickersPack item);
}
