/*
 * Holds one author's page of postcards as Gson maps it from the JSON keys named in the
 * @SerializedName annotations, with plain getters and setters and no checks on any value.
 */
package com.dalvero.stickers.emoji.net.models.authors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalvero.stickers.emoji.net.models.Postcard;

import java.util.List;

public class AuthorData {

    @Expose
    @SerializedName("author")
    private Author author;

    @Expose
    @SerializedName("postcards")
    private List<Postcard> postcards;

    /**
     * totalPages and totalPostcards are kept as read; nothing here ties them to the size of
     * postcards, and a missing key leaves them at 0.
     */
    @Expose
    @SerializedName("totalPages")
    private int totalPages;

    @Expose
    @SerializedName("totalPostcards")
    private int totalPostcards;

    public Author getAuthor() {
        return author;
    }

    public List<Postcard> getPostcards() {
        return postcards;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalPostcards() {
        return totalPostcards;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public void setPostcards(List<Postcard> postcards) {
        this.postcards = postcards;
    }

    public void setTotalPostcards(int totalPostcards) {
        this.totalPostcards = totalPostcards;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
