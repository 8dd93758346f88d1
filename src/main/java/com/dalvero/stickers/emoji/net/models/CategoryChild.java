/*
 * A category node as Gson reads it: title, short title, slug, and a nested list of the same type.
 * Gson fills these fields from the JSON, and the getters only return them.
 */
package com.dalvero.stickers.emoji.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A child category of the category-children answer; the answer itself is one CategoryChild whose
 * children hold the list.
 */
public class CategoryChild {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("shortTitle")
    private String shortTitle;
    @Expose
    @SerializedName("fullSlug")
    private String fullSlug;
    @Expose
    @SerializedName("children")
    private List<CategoryChild> children;

    /**
     * Lets a caller wrap a ready list as the root node; its title, short title and slug stay null.
     */
    public CategoryChild(List<CategoryChild> children) {
        this.children = children;
    }

    public String getTitle() {
        return title;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getFullSlug() {
        return fullSlug;
    }

    public List<CategoryChild> getChildren() {
        return children;
    }
}
