/*
 * An immutable holder for a category header: whether it is a favorite, its full slug, and whether
 * the page shows category children. The values are set only in the constructor and are read
 * through getters.
 */
package com.dalvero.stickers.emoji.net.models;

public class CategoryHeaderModel {

    private boolean isFavorite;
    private String fullSlug;
    private boolean isPageWithCategoryChildren;

    public CategoryHeaderModel(boolean isFavorite, String fullSlug, boolean isPageWithCategoryChildren) {
        this.isFavorite = isFavorite;
        this.fullSlug = fullSlug;
        this.isPageWithCategoryChildren = isPageWithCategoryChildren;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public String getFullSlug() {
        return fullSlug;
    }

    public boolean isPageWithCategoryChildren() {
        return isPageWithCategoryChildren;
    }

}
