/*
 * An in-house ad parsed by Gson, with ids, text, a link and image names, which can be passed
 * between components as a Parcelable. Text getters replace null or empty values with "". Image
 * getters put a StorageUtil base URI in front of the stored file name. bgImgLink and iconImgLink
 * are set only by their setters and are not written to the parcel.
 */
package com.dalvero.stickers.emoji.net.models.adsmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.util.StorageUtil;
import com.dalvero.stickers.emoji.util.StringUtil;

import java.util.List;

public class OOKGroupAd implements Parcelable {

    @Expose
    @SerializedName("id")
    private final Integer id;
    @Expose
    @SerializedName("adSlotId")
    private final Integer adSlotId;
    @Expose
    @SerializedName("appId")
    private final String appId;
    @Expose
    @SerializedName("type")
    private final String type;
    @Expose
    @SerializedName("title")
    private final String title;
    @Expose
    @SerializedName("description")
    private final String description;
    @Expose
    @SerializedName("link")
    private final String link;
    @Expose
    @SerializedName("btnTitle")
    private final String btnTitle;
    @Expose
    @SerializedName("bgImg")
    private final String bgImg;
    @Expose
    @SerializedName("iconImg")
    private final String iconImg;
    @Expose
    @SerializedName("radius")
    private Integer radius;
    @Expose
    @SerializedName("categoryIds")
    private final List<String> categoryIds;
    @Expose
    @SerializedName("postcardIds")
    private final List<String> postcardIds;

    private String bgImgLink;
    private String iconImgLink;

    /**
     * Reads fields in exactly the order writeToParcel writes them; any change to one must be made
     * in the other, or later fields would read the wrong bytes.
     */
    protected OOKGroupAd(Parcel in) {
        // A 0 byte means the Integer was null; otherwise the int follows, mirroring the presence
        // byte written for id.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            adSlotId = null;
        } else {
            adSlotId = in.readInt();
        }
        appId = in.readString();
        type = in.readString();
        title = in.readString();
        description = in.readString();
        link = in.readString();
        btnTitle = in.readString();
        bgImg = in.readString();
        iconImg = in.readString();
        categoryIds = in.createStringArrayList();
        postcardIds = in.createStringArrayList();
    }

    public Integer getId() {
        return id;
    }

    public String getAppId() {
        return appId;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return StringUtil.isNotNullOrEmpty(title) ? title : "";
    }

    public String getDescription() {
        return StringUtil.isNotNullOrEmpty(description) ? description : "";
    }

    public String getLink() {
        return link;
    }

    public String getBtnTitle() {
        return StringUtil.isNotNullOrEmpty(btnTitle) ? btnTitle : "";
    }

    /**
     * The URI prefix is added even when bgImg is null, in which case Java string concatenation
     * appends "null".
     */
    public String getBgImg() {
        return StorageUtil.getOOKGroupAdImgUri() + bgImg;
    }

    public String getBgImgLink() {
        return bgImgLink;
    }

    /**
     * Stores the argument, then the image URI, then the file name: setBgImgLink("X") stores "X" +
     * getOOKGroupAdImgUri() + bgImg.
     */
    public void setBgImgLink(String bgImgLink) {
        this.bgImgLink = bgImgLink + getBgImg();
    }

    public String getIconImg() {
        return StorageUtil.getOOKGroupAdIconImgUri() + iconImg;
    }

    public String getIconImgLink() {
        return iconImgLink;
    }

    public void setIconImgLink(String iconImgLink) {
        this.iconImgLink = iconImgLink + getIconImg();
    }

    /**
     * Nullable Integers are written as a presence byte, 0 for null or 1 followed by the value.
     * radius, bgImgLink and iconImgLink are not written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(id);
        }
        if (adSlotId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(adSlotId);
        }
        parcel.writeString(appId);
        parcel.writeString(type);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(link);
        parcel.writeString(btnTitle);
        parcel.writeString(bgImg);
        parcel.writeString(iconImg);
        parcel.writeStringList(categoryIds);
        parcel.writeStringList(postcardIds);
    }

    /**
     * Recomputed on each call from the current fragment name: 15 when it is the animations
     * fragment, 1 otherwise.
     */
    public Integer getRadius() {
        return MainConfigs.getCurrentFragment()
                .equals("com.dalvero.stickers.emoji.screens.animations.AnimationsFragment") ? 15 : 1;
    }

    public static final Creator<OOKGroupAd> CREATOR = new Creator<OOKGroupAd>() {
        @Override
        public OOKGroupAd createFromParcel(Parcel in) {
            return new OOKGroupAd(in);
        }

        @Override
        public OOKGroupAd[] newArray(int size) {
            return new OOKGroupAd[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
