/*
 * Callback invoked with the Category whose list item was clicked.
 */
package com.dalvero.stickers.emoji.util;

import com.dalvero.stickers.emoji.net.models.Category;

public interface OnItemClickListener {
    void onItemClick(Category category);
}
