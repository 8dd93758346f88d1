/*
 * Actions a header row can request: opening a category list or the settings screen.
 */
package com.dalvero.stickers.emoji.screens.animations;

import com.dalvero.stickers.emoji.net.models.Category;

import java.util.ArrayList;

public interface HeaderCallback {

    void goToCategoryList(ArrayList<Category> categories);

    void goToSettings();
}
