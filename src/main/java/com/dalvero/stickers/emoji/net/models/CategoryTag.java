/*
 * A category tag holding a title and a slug, read from JSON by Gson and passed between Android
 * components as a Parcelable. The parcel constructor and writeToParcel move the two strings in the
 * same order. equals and hashCode both use those two fields, so tags with equal fields match in
 * sets and maps.
 */
package com.dalvero.stickers.emoji.net.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A tag of a category; fullSlug is kept in the stored form, like Category's link.
 */
public class CategoryTag implements Parcelable {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("fullSlug")
    private String fullSlug;

    /**
     * Reads title and then slug, the order writeToParcel writes them; swapping either side would
     * exchange the two values.
     */
    protected CategoryTag(Parcel in) {
        this.title = in.readString();
        this.fullSlug = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a tag, and newArray to make arrays of it.
     */
    public static final Creator<CategoryTag> CREATOR = new Creator<CategoryTag>() {
        @Override
        public CategoryTag createFromParcel(Parcel source) {
            return new CategoryTag(source);
        }

        @Override
        public CategoryTag[] newArray(int size) {
            return new CategoryTag[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getFullSlug() {
        return fullSlug;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.fullSlug);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CategoryTag that = (CategoryTag) o;
        // Objects.equals treats two null fields as equal, so tags with missing values still
        // compare without throwing.
        return Objects.equals(title, that.title) && Objects.equals(fullSlug, that.fullSlug);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal tags give equal hashes.
        return Objects.hash(title, fullSlug);
    }
}
