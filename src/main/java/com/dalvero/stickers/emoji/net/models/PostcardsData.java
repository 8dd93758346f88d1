/*
 * Gson model for a page of postcards from one category, plus a list of other postcards and the
 * totals for both lists. getAllPostcards joins the two lists into a new list. It also records the
 * index where the other postcards start in that joined list, in static fields shared by all
 * instances. getTotalPages chooses which page count applies from how many category postcards came
 * back.
 */
package com.dalvero.stickers.emoji.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PostcardsData {

    @Expose
    @SerializedName("category")
    private Category category;

    @Expose
    @SerializedName("postcards")
    private List<Postcard> postcards;

    /**
     * Built fresh by each getAllPostcards call; it is not read from JSON.
     */
    private List<Postcard> allPostcards;

    @Expose
    @SerializedName("totalPostcards")
    private int totalPostcards;
    @Expose
    @SerializedName("totalPages")
    private int totalPages;
    @Expose
    @SerializedName("otherTotalPostcards")
    private int otherTotalPostcards;
    @Expose
    @SerializedName("otherTotalPages")
    private int otherTotalPages;

    /**
     * Set only through setPage; it is not read from JSON.
     */
    private int pagePosition;

    @Expose
    @SerializedName("otherPostcards")
    private List<Postcard> otherPostcards;

    /**
     * These fields are static, so the last instance to call setOtherPostcardsStartPos decides what
     * every reader sees. A value of -1 means there is no start index.
     */
    private static int otherPostcardsStartPos = -1;
    private static int firstOtherPostcardsStartPos = -1;

    public PostcardsData(List<Postcard> postcards) {
        this.postcards = postcards;
    }

    public Category getCategory() {
        return category;
    }

    public List<Postcard> getPostcards() {
        return postcards;
    }

    /**
     * Sets the start indexes before building the list. postcards must be non-null, because both
     * steps call its size or addAll.
     */
    public List<Postcard> getAllPostcards(int pagePosition) {

        setOtherPostcardsStartPos(pagePosition);
        setAllPostcards();

        return allPostcards;
    }

    private void setAllPostcards() {
        allPostcards = new ArrayList<>();
        allPostcards.addAll(postcards);

        if (otherPostcards != null) {
            allPostcards.addAll(otherPostcards);
        }
    }

    /**
     * On page 1 with 4 postcards and 3 other postcards, both indexes become 4. Page 2 resets the
     * current index to -1 but leaves the first index at its last value while other postcards are
     * non-empty. A null other list resets both indexes to -1.
     */
    public void setOtherPostcardsStartPos(int pagePosition) {
        if (otherPostcards != null) {
            if (pagePosition <= 1 && postcards.size() <= 6 && !otherPostcards.isEmpty()) {
                otherPostcardsStartPos = postcards.size();
                firstOtherPostcardsStartPos = postcards.size();
            } else {
                otherPostcardsStartPos = -1;
                if (otherPostcards.isEmpty()) {
                    firstOtherPostcardsStartPos = -1;
                }
            }
        } else {
            otherPostcardsStartPos = -1;
            firstOtherPostcardsStartPos = -1;
        }
    }

    public static int getOtherPostcardsStartPos() {
        return otherPostcardsStartPos;
    }

    public static int getFirstOtherPostcardsStartPos() {
        return firstOtherPostcardsStartPos;
    }

    public void setPostcards(List<Postcard> postcards) {
        this.postcards = postcards;
    }


    /**
     * With 6 or more category postcards this returns totalPages; with 5, or with a null list, it
     * returns otherTotalPages.
     */
    public int getTotalPages() {
        return (postcards != null && postcards.size() >= 6) ? totalPages : otherTotalPages;
    }

    public void setPage(int page) {
        this.pagePosition = page;
    }

    public int getPage() {
        return pagePosition;
    }
}
