/*
 * Holds a fixed list of subcategories handed in at construction and passes it straight to a load
 * listener, so a load never fails or waits.
 */
package com.dalvero.stickers.emoji.screens.subcategories.mvp;

import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.util.LoadInterface;

import java.util.List;

public class SubcategoriesMenuModel {
    private List<Category> subcategories;

    public SubcategoriesMenuModel(List<Category> subcategories) {
        this.subcategories = subcategories;
    }

    public void freshLoad(LoadInterface<List<Category>> listener) {
        listener.onSuccess(subcategories);
    }
}
