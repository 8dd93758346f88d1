/*
 * Wraps a whole list of categories as a single HEADER list row, so one row carries the entire
 * category set.
 */
package com.dalvero.stickers.emoji.screens.animations.items;

import com.dalvero.stickers.emoji.common.ui.ViewItem;
import com.dalvero.stickers.emoji.common.ui.ViewType;
import com.dalvero.stickers.emoji.net.models.Category;

import java.util.List;

public class HeaderItem extends ViewItem<List<Category>> {

    public HeaderItem(List<Category> dataList) {
        super(ViewType.HEADER, dataList);
    }
}
