/*
 * Holds one postcard as Gson reads it from JSON and passes it between Android components as a
 * Parcelable. The slug, full id and image strings are kept as received and go through
 * DecryptionUtils.decryptAES only in their getters, while isAd reads the raw full id. The nullable
 * Boolean format flags and the position are turned into plain values by their getters.
 * writeToParcel, the Parcel constructor and readFromParcel must all handle the fields in the same
 * order. A MediaFile built lazily from this postcard travels along in the parcel.
 */
package com.dalvero.stickers.emoji.net.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalvero.stickers.emoji.util.DecryptionUtils;
import com.dalvero.stickers.emoji.util.StorageUtil;

import java.util.List;

public class Postcard implements Parcelable {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("categoryId")
    private Integer categoryId;
    @Expose
    @SerializedName("categoryFullSlug")
    private String categoryFullSlug;
    /**
     * The JSON key is fullSlug, but the field and its getter call it fullId.
     */
    @Expose
    @SerializedName("fullSlug")
    private String fullId;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("isFavorite")
    private boolean favorite;
    @Expose
    @SerializedName("categories")
    private List<Category> categories;

    @SerializedName("nextPostcard")
    private String nextPostcard;
    @SerializedName("prevPostcard")
    private String prevPostcard;
    @SerializedName("nextPostcardId")
    private Integer nextPostcardId;
    @SerializedName("prevPostcardId")
    private Integer prevPostcardId;
    @SerializedName("nextPostcardCategId")
    private Integer nextPostcardCategId;
    @SerializedName("prevPostcardCategId")
    private Integer prevPostcardCategId;

    /**
     * These are boxed so that a missing JSON key stays null; the hasX methods below treat null as
     * false.
     */
    @SerializedName("hasWebm")
    private Boolean hasWebm;
    @SerializedName("hasWebp")
    private Boolean hasWebp;
    @SerializedName("hasMp4")
    private Boolean hasMp4;
    @SerializedName("hasGif")
    private Boolean hasGif;
    /**
     * The JSON key hasJpeg maps to this field.
     */
    @SerializedName("hasJpeg")
    private Boolean hasJpg;

    @SerializedName("androidExt")
    private String androidExt;
    @SerializedName("youtubeLink")
    private String youtubeLink;

    @SerializedName("posterImage")
    private String posterImage;

    /**
     * Not read from JSON and not written to the parcel, so a parcelled copy comes back with null
     * here; getPosition reports that as -1.
     */
    private Integer position;

    /**
     * Created on the first getMedia call and written to the parcel, so a received copy keeps the
     * same media data.
     */
    private MediaFile mediaFile;

    /**
     * Only the full id is set; id stays 0 and every other field stays null or false.
     */
    public Postcard(String id) {
        this.fullId = id;
    }

    /**
     * A null id or category id becomes 0, so neither is null after this constructor runs.
     */
    public Postcard(Integer id, String fullId, Integer catId) {
        this.id = id != null ? id : 0;
        this.fullId = fullId;
        this.categoryId = catId != null ? catId : 0;
    }

    /**
     * Returns an empty string instead of null, so callers need no null check.
     */
    public String getPosterImage() {
        return posterImage != null ? posterImage : "";
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getCategoryId() {
        return categoryId;
    }


    /**
     * Returns the stored slug after passing it through DecryptionUtils.decryptAES, and every call
     * repeats that step.
     */
    public String getCategoryFullSlug() {
        return DecryptionUtils.decryptAES(categoryFullSlug);
    }


    public String getFullId() {
        return DecryptionUtils.decryptAES(fullId);
    }

    /**
     * Compares the raw stored fullId, not the output of getFullId, so it is true only when the
     * JSON fullSlug is exactly advertisement.
     */
    public boolean isAd() {
        return fullId != null && fullId.equals("advertisement");
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return DecryptionUtils.decryptAES(image);
    }


    /**
     * Builds the MediaFile on the first call, then returns that same cached instance on every
     * later call.
     */
    public MediaFile getMedia() {
        if (mediaFile == null) {
            mediaFile = new MediaFile(this);
        }
        return mediaFile;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }


    /**
     * A null flag (key absent) counts as false; the same rule holds for each hasX method.
     */
    public boolean hasGif() {
        return hasGif != null && hasGif;
    }

    public boolean hasJpg() {
        return hasJpg != null && hasJpg;
    }

    public boolean hasWebm() {
        return hasWebm != null && hasWebm;
    }

    public boolean hasWebp() {
        return hasWebp != null && hasWebp;
    }

    public boolean hasMp4() {
        return hasMp4 != null && hasMp4;
    }

    public String getAndroidExt() {
        return androidExt;
    }

    public String getYoutubeLink() {
        return youtubeLink;
    }


    /**
     * Calls getImage twice, once for the null check and once to build the result. For an image
     * a.gif the result is the StorageUtil thumbs JPG prefix followed by a.jpg; with no image the
     * result is an empty string.
     */
    public String getSmallJpgUri() {
        return getImage() != null ? StorageUtil.getThumbsJpgUri() + getImage().replace(".gif", ".jpg") : "";
    }

    /**
     * A return of -1 means no position was set.
     */
    public Integer getPosition() {
        return position != null ? position : -1;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * Android uses this to rebuild a Postcard from a parcel through the protected Parcel
     * constructor.
     */
    public static final Creator<Postcard> CREATOR = new Creator<Postcard>() {
        @Override
        public Postcard createFromParcel(Parcel source) {
            return new Postcard(source);
        }

        @Override
        public Postcard[] newArray(int size) {
            return new Postcard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes defines the parcel layout, and the Parcel constructor and
     * readFromParcel read in exactly this order. A new field must be added at the same place in
     * all three.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // A null category id is written as 0, so the reading side gets 0 and not null.
        dest.writeInt(this.categoryId == null ? 0 : this.categoryId);
        dest.writeString(this.categoryFullSlug);
        dest.writeString(this.fullId);
        dest.writeString(this.title);
        dest.writeString(this.image);
        dest.writeByte(this.favorite ? (byte) 1 : (byte) 0);
        // A null list is written as null, and createTypedArrayList on the reading side returns
        // null for it.
        dest.writeTypedList(this.categories);
        dest.writeString(this.nextPostcard);
        dest.writeString(this.prevPostcard);
        // writeValue keeps null for the boxed Integer and Boolean fields, which writeInt could not
        // do.
        dest.writeValue(this.nextPostcardId);
        dest.writeValue(this.prevPostcardId);
        dest.writeValue(this.nextPostcardCategId);
        dest.writeValue(this.prevPostcardCategId);
        dest.writeValue(this.hasWebm);
        dest.writeValue(this.hasWebp);
        dest.writeValue(this.hasMp4);
        dest.writeValue(this.hasGif);
        dest.writeValue(this.hasJpg);
        dest.writeString(this.androidExt);
        dest.writeString(this.youtubeLink);
        dest.writeString(this.posterImage);
        dest.writeParcelable(this.mediaFile, flags);
    }

    /**
     * Refills an existing instance using the same read order as the Parcel constructor. The parcel
     * must be positioned at data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.categoryId = source.readInt();
        this.categoryFullSlug = source.readString();
        this.fullId = source.readString();
        this.title = source.readString();
        this.image = source.readString();
        this.favorite = source.readByte() != 0;
        this.categories = source.createTypedArrayList(Category.CREATOR);
        this.nextPostcard = source.readString();
        this.prevPostcard = source.readString();
        this.nextPostcardId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.prevPostcardId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.nextPostcardCategId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.prevPostcardCategId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.hasWebm = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.hasWebp = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.hasMp4 = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.hasGif = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.hasJpg = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.androidExt = source.readString();
        this.youtubeLink = source.readString();
        this.posterImage = source.readString();
        this.mediaFile = source.readParcelable(MediaFile.class.getClassLoader());
    }

    /**
     * Used by CREATOR; reads the fields in the order writeToParcel wrote them.
     */
    protected Postcard(Parcel in) {
        this.id = in.readInt();
        this.categoryId = in.readInt();
        this.categoryFullSlug = in.readString();
        this.fullId = in.readString();
        this.title = in.readString();
        this.image = in.readString();
        this.favorite = in.readByte() != 0;
        this.categories = in.createTypedArrayList(Category.CREATOR);
        this.nextPostcard = in.readString();
        this.prevPostcard = in.readString();
        this.nextPostcardId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.prevPostcardId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.nextPostcardCategId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.prevPostcardCategId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hasWebm = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasWebp = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasMp4 = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasGif = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasJpg = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.androidExt = in.readString();
        this.youtubeLink = in.readString();
        this.posterImage = in.readString();
        this.mediaFile = in.readParcelable(MediaFile.class.getClassLoader());
    }
}
