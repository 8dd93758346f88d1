/*
 * Adapter for the subcategory list that keeps the categories adapter's constructor wiring and
 * replaces how each row is bound.
 */
package com.dalvero.stickers.emoji.screens.subcategories;

import com.dalvero.stickers.emoji.common.ui.BaseViewHolder;
import com.dalvero.stickers.emoji.screens.categories.CategoriesAdapter;
import com.dalvero.stickers.emoji.screens.categories.CategoryMenuCallback;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.util.ImageLoader;

public class SubcategoriesAdapter extends CategoriesAdapter {

    public SubcategoriesAdapter(CategoryMenuCallback categoryMenuCallback, ActivityLogService logService, ImageLoader imageLoader) {
        super(categoryMenuCallback, logService, imageLoader);
    }

    /**
     * Looks up the item at the adapter position and passes it to the holder's own bind method;
     * this method does no other work per row.
     */
    @Override
    public void onBindViewHolder(final BaseViewHolder categoriesViewHolder, int position) {
        categoriesViewHolder.bind(getItem(position));
    }
}
