/*
 * A Gson-mapped and Parcelable category node that can hold child categories of the same type and a
 * list of CategoryTag items. The fullSlug, link and image fields are stored as received and pass
 * through DecryptionUtils.decryptAES on every read, while the other getters return their fields
 * unchanged. The Parcel constructor and writeToParcel must read and write the fields in the same
 * order, and equals and hashCode compare the stored values rather than the decrypted ones.
 */
package com.dalvero.stickers.emoji.net.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalvero.stickers.emoji.util.DecryptionUtils;
import com.dalvero.stickers.emoji.util.StringUtil;

import java.util.List;

public class Category implements Parcelable {

    /**
     * Android uses this creator to rebuild instances from a Parcel. createTypedArrayList also uses
     * it for the nested subCategories list.
     */
    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
    /**
     * This is the multiplier applied at each step of hashCode.
     */
    private static final int SALT = 31;
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("metaTitle")
    private String metaTitle;
    @Expose
    @SerializedName("shortTitle")
    private String shortTitle;
    @Expose
    @SerializedName("slug")
    private String slug;
    @Expose
    @SerializedName("fullSlug")
    private String fullSlug;
    @Expose
    @SerializedName("seoTitle")
    private String seoTitle;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("icon")
    private String icon;
    @Expose
    @SerializedName("link")
    private String link;
    /**
     * Each child is itself a Category, so a tree is parsed, parcelled and compared recursively
     * through this list.
     */
    @Expose
    @SerializedName("children")
    private List<Category> subCategories;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("tags")
    private List<CategoryTag> tags;

    /**
     * link is set to the same value as fullSlug, so getLink and getFullSlug decrypt the same
     * stored value for objects built this way.
     */
    public Category(String title, String fullSlug) {
        this.fullSlug = fullSlug;
        this.link = fullSlug;
        this.title = title;
    }

    public Category(int id, String title, String fullSlug, String link) {
        this.id = id;
        this.title = title;
        this.fullSlug = fullSlug;
        this.link = link;
    }

    public Category(String title, String fullSlug, String link) {
        this.title = title;
        this.fullSlug = fullSlug;
        this.link = link;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: id, nine strings from title
     * to link, the children list, image, then tags. Any field added to one method has to go into
     * the other at the same position, or every later field is read shifted.
     */
    protected Category(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.metaTitle = in.readString();
        this.shortTitle = in.readString();
        this.slug = in.readString();
        this.fullSlug = in.readString();
        this.seoTitle = in.readString();
        this.description = in.readString();
        this.icon = in.readString();
        this.link = in.readString();
        this.subCategories = in.createTypedArrayList(Category.CREATOR);
        this.image = in.readString();
        this.tags = in.createTypedArrayList(CategoryTag.CREATOR);
    }

    public List<CategoryTag> getTags() {
        return tags;
    }

    public void setTags(List<CategoryTag> tags) {
        this.tags = tags;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMetaTitle() {
        return metaTitle;
    }

    public void setMetaTitle(String metaTitle) {
        this.metaTitle = metaTitle;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     * The stored value is decrypted on every read and nothing is cached, so setFullSlug takes the
     * stored form and this getter returns the decrypted one.
     */
    public String getFullSlug() {
        return DecryptionUtils.decryptAES(this.fullSlug);
    }

    public void setFullSlug(String fullSlug) {
        this.fullSlug = fullSlug;
    }

    public String getSeoTitle() {
        return seoTitle;
    }

    public void setSeoTitle(String seoTitle) {
        this.seoTitle = seoTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Category> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<Category> subCategories) {
        this.subCategories = subCategories;
    }

    public String getLink() {
        return DecryptionUtils.decryptAES(link);
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * When the server sends no icon, the fixed name "calendar-daily" is returned instead of null.
     */
    public String getIcon() {
        return icon != null ? icon : "calendar-daily";
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getImage() {
        return DecryptionUtils.decryptAES(image);
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getShortTitleWithSpace() {
        return StringUtil.getStrWithSpace(getShortTitle());
    }

    public String getTitleWithSpace() {
        return StringUtil.getStrWithSpace(getTitle());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor field for field. The typed lists are
     * written with writeTypedList so that createTypedArrayList can rebuild them on the other side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.metaTitle);
        dest.writeString(this.shortTitle);
        dest.writeString(this.slug);
        dest.writeString(this.fullSlug);
        dest.writeString(this.seoTitle);
        dest.writeString(this.description);
        dest.writeString(this.icon);
        dest.writeString(this.link);
        dest.writeTypedList(this.subCategories);
        dest.writeString(this.image);
        dest.writeTypedList(this.tags);
    }

    /**
     * Compares every field, including the nested children and tag lists, using the stored values
     * rather than the decrypted getter results. Two categories with the same decrypted link but
     * different stored strings are therefore not equal.
     */
    @Override
    public boolean equals(Object objectToCompare) {
        if (this == objectToCompare) {
            return true;
        }
        if (objectToCompare == null || getClass() != objectToCompare.getClass()) {
            return false;
        }

        Category category = (Category) objectToCompare;

        if (id != category.id) {
            return false;
        }
        if (title != null ? !title.equals(category.title) : category.title != null) {
            return false;
        }
        if (metaTitle != null ? !metaTitle.equals(category.metaTitle) : category.metaTitle != null) {
            return false;
        }
        if (shortTitle != null ? !shortTitle.equals(category.shortTitle) : category.shortTitle != null) {
            return false;
        }
        if (slug != null ? !slug.equals(category.slug) : category.slug != null) {
            return false;
        }
        if (fullSlug != null ? !fullSlug.equals(category.fullSlug) : category.fullSlug != null) {
            return false;
        }
        if (seoTitle != null ? !seoTitle.equals(category.seoTitle) : category.seoTitle != null) {
            return false;
        }
        if (description != null ? !description.equals(category.description) : category.description != null) {
            return false;
        }
        if (icon != null ? !icon.equals(category.icon) : category.icon != null) {
            return false;
        }
        if (link != null ? !link.equals(category.link) : category.link != null) {
            return false;
        }
        if (subCategories != null ? !subCategories.equals(category.subCategories) : category.subCategories != null) {
            return false;
        }
        if (image != null ? !image.equals(category.image) : category.image != null) {
            return false;
        }
        // The last comparison returns its result directly instead of checking again afterwards.
        return tags != null ? tags.equals(category.tags) : category.tags == null;

    }

    /**
     * Starts from id and, for each of the 12 reference fields in equals order, multiplies by 31
     * and adds that field's hash, using 0 for null. For example, id 1 with only title set gives 1
     * × 31 + title.hashCode(), and that sum is then multiplied by 31 eleven more times, with int
     * overflow wrapping.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = SALT * result + (title != null ? title.hashCode() : 0);
        result = SALT * result + (metaTitle != null ? metaTitle.hashCode() : 0);
        result = SALT * result + (shortTitle != null ? shortTitle.hashCode() : 0);
        result = SALT * result + (slug != null ? slug.hashCode() : 0);
        result = SALT * result + (fullSlug != null ? fullSlug.hashCode() : 0);
        result = SALT * result + (seoTitle != null ? seoTitle.hashCode() : 0);
        result = SALT * result + (description != null ? description.hashCode() : 0);
        result = SALT * result + (icon != null ? icon.hashCode() : 0);
        result = SALT * result + (link != null ? link.hashCode() : 0);
        result = SALT * result + (subCategories != null ? subCategories.hashCode() : 0);
        result = SALT * result + (image != null ? image.hashCode() : 0);
        result = SALT * result + (tags != null ? tags.hashCode() : 0);

        return result;
    }
}
