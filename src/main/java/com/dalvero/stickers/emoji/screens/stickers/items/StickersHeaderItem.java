/*
 * Wraps a whole list of Postcard objects in a single ViewItem tagged HEADER, so the list travels
 * as one item.
 */
package com.dalvero.stickers.emoji.screens.stickers.items;

import com.dalvero.stickers.emoji.common.ui.ViewItem;
import com.dalvero.stickers.emoji.common.ui.ViewType;
import com.dalvero.stickers.emoji.net.models.Postcard;

import java.util.List;

public class StickersHeaderItem extends ViewItem<List<Postcard>> {
    public StickersHeaderItem(List<Postcard> data) {
        super(ViewType.HEADER, data);
    }
}
