/*
 * Wraps a category header model as one list row tagged CATEGORY_HEADER, so an adapter can choose
 * the header layout for it.
 */
package com.dalvero.stickers.emoji.screens.animations.items;

import com.dalvero.stickers.emoji.common.ui.ViewItem;
import com.dalvero.stickers.emoji.common.ui.ViewType;
import com.dalvero.stickers.emoji.net.models.CategoryHeaderModel;

public class CategoryHeaderItem extends ViewItem<CategoryHeaderModel> {

    public CategoryHeaderItem(CategoryHeaderModel data) {
        super(ViewType.CATEGORY_HEADER, data);
    }
}
