/*
 * Callback for opening one category or the anniversary categories screen.
 */
package com.dalvero.stickers.emoji.screens.animations;

import com.dalvero.stickers.emoji.net.models.Category;

public interface CategoryCallback {

    void goToCategory(Category category);

    void goToAnniversaryCategories();
}
