/*
 * Wraps one StickersPack in a ViewItem tagged with the STICKERS view type, giving one list item
 * per pack.
 */
package com.dalvero.stickers.emoji.screens.stickers.items;

import com.dalvero.stickers.emoji.common.ui.ViewItem;
import com.dalvero.stickers.emoji.common.ui.ViewType;
import com.dalvero.stickers.emoji.net.models.stickers.StickersPack;

public class PackItem extends ViewItem<StickersPack> {
    public PackItem(StickersPack data) {
        super(ViewType.STICKERS, data);
    }
}
