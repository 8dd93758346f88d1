/*
 * Contract a category menu screen offers its presenter: receiving categories, reporting the banner
 * row position and holding the favorite-tap flag.
 */
package com.dalvero.stickers.emoji.screens.categories;

import com.dalvero.stickers.emoji.common.ui.BaseView;
import com.dalvero.stickers.emoji.net.models.Category;

import java.util.List;

public interface BaseCategoriesMenuView extends BaseView {

    void setCategoriesMenu(List<Category> list);

    Integer getBannerAdPosition();

    boolean isFavoriteBtnClicked();

    void setFavoriteBtnClicked(boolean b);
}
