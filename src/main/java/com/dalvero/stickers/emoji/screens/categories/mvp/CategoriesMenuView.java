/*
 * Extends the base categories menu view with the category list that the presenter reads to fill
 * the menu.
 */
package com.dalvero.stickers.emoji.screens.categories.mvp;

import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.screens.categories.BaseCategoriesMenuView;

import java.util.List;

public interface CategoriesMenuView extends BaseCategoriesMenuView {

    List<Category> getCategories();

}
