/*
 * Wraps a Category as a list item whose view type is always CONTENT, so category lists can hold
 * it.
 */
package com.dalvero.stickers.emoji.screens.categories.items;

import com.dalvero.stickers.emoji.common.ui.ViewItem;
import com.dalvero.stickers.emoji.common.ui.ViewType;
import com.dalvero.stickers.emoji.net.models.Category;

public class CategoryItem extends ViewItem<Category> {

    public CategoryItem(Category item) {
        super(ViewType.CONTENT, item);
    }

}
