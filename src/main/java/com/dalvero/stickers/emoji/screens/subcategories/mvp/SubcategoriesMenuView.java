/*
 * Subcategory menu view: the shared category-menu view plus a back button and favorites hiding.
 */
package com.dalvero.stickers.emoji.screens.subcategories.mvp;

import com.dalvero.stickers.emoji.screens.categories.BaseCategoriesMenuView;

public interface SubcategoriesMenuView extends BaseCategoriesMenuView {
    void showButtonBack();

    void hideFavoriteInSubCategory();
}
