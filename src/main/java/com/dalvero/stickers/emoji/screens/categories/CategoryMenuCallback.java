/*
 * Lets menu rows send navigation requests to the host, which CategoriesModule binds to
 * CategoriesMenuFragment.
 */
package com.dalvero.stickers.emoji.screens.categories;

import androidx.fragment.app.FragmentActivity;

import com.dalvero.stickers.emoji.net.models.Category;

import java.util.List;

public interface CategoryMenuCallback {

    void goToSubcategory(List<Category> subcategories, String parentIcon);

    FragmentActivity getActivity();

    void goToCategoryPostcardList(Category category);
}
