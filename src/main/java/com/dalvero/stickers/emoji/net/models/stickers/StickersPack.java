/*
 * Models a sticker pack read by Gson, or a placeholder built from a type string, and passes it
 * between Android components as a Parcelable. The type field is "stickerPack" unless a constructor
 * or the parcel sets it, and isAd uses it to mark entries whose type is "advertisement". The tray
 * image path and link come from trayImageFile through DecryptionUtils.decryptAES and a .png to
 * .webp swap, as Sticker does for its images. The parcel constructor and readFromParcel read the
 * fourteen fields in the exact order writeToParcel writes them.
 */
package com.dalvero.stickers.emoji.net.models.stickers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalvero.stickers.emoji.util.DecryptionUtils;
import com.dalvero.stickers.emoji.util.StorageUtil;

import java.util.ArrayList;
import java.util.List;

public class StickersPack implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("identifier")
    private String identifier;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("publisher")
    private String publisher;

    @Expose
    @SerializedName("privacyPolicyWebsite")
    private String privacyPolicyWebsite;

    @Expose
    @SerializedName("licenseAgreementWebsite")
    private String licenseAgreementWebsite;

    @Expose
    @SerializedName("trayImageFile")
    private String trayImageFile;

    @Expose
    @SerializedName("publisherWebsite")
    private String publisherWebsite;

    @Expose
    @SerializedName("inAppPurchaseId")
    private String inAppPurchaseId;

    @Expose
    @SerializedName("price")
    private String price;

    /**
     * Public and read directly by other code; as an Integer it stays null when the JSON has no
     * isFree key.
     */
    @Expose
    @SerializedName("isFree")
    public Integer isFree;

    @Expose
    @SerializedName("isNew")
    private Integer isNew;
    @Expose
    @SerializedName("stickers")
    private List<Sticker> stickers;
    /**
     * Starts as "stickerPack"; new StickersPack("advertisement") gives an entry for which isAd
     * returns true.
     */
    private String type = "stickerPack";

    public StickersPack() {
    }
    public StickersPack(String type) {
        this.type = type;
    }

    /**
     * Returns the numeric server id, while getId below returns the string identifier; the two come
     * from separate JSON keys.
     */
    public Integer getOriginalId() {
        return id;
    }

    /**
     * Builds a relative path from the numeric id, so id 42 gives "stickers/42".
     */
    public String getPackViewRoot() {
        return "stickers/" + id;
    }

    public String getId() {
        return identifier;
    }

    /**
     * A pack whose JSON has no isNew counts as not new.
     */
    public boolean getIsNew() {
        // Only the value 1 counts as new, so 0 or 2 give false; the null test comes first because
        // comparing a null Integer with 1 unboxes it and would throw.
        return isNew != null && isNew == 1;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    public String getPrivacyPolicyWebsite() {
        return privacyPolicyWebsite;
    }

    public String getLicenseAgreementWebsite() {
        return licenseAgreementWebsite;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getTitle() {
        return title;
    }

    public String getPublisherWebsite() {
        return publisherWebsite;
    }

    public String getImgLink() {
        // Puts the StorageUtil sticker base before the tray path, the same base Sticker uses for
        // its webp links.
        return StorageUtil.getStickerImgUri() + getImgPath();
    }

    public String getImgPath() {
        return DecryptionUtils.decryptAES(trayImageFile).replace(".png", ".webp");
    }

    public boolean checkIsFree() {
        return true;
    }

    public boolean isAd() {
        // Exact, case-sensitive match; every other type, the default "stickerPack" included,
        // counts as a normal pack.
        return type.equals("advertisement");
    }
    public String getType() {
        return type;
    }



    protected StickersPack(Parcel in) {
        isFree = (Integer) in.readValue(Integer.class.getClassLoader());
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        inAppPurchaseId = in.readString();
        title = in.readString();
        publisher = in.readString();
        trayImageFile = in.readString();
        publisherWebsite = in.readString();
        privacyPolicyWebsite = in.readString();
        licenseAgreementWebsite = in.readString();
        price = in.readString();
        isNew = (Integer) in.readValue(Integer.class.getClassLoader());
        // Gives stickers a fresh list and fills it in place, so an unparceled pack always has a
        // non-null sticker list, which may be empty.
        in.readList(this.stickers = new ArrayList(), Sticker.class.getClassLoader());
        identifier = in.readString();
        type = in.readString();
    }

    public static final Creator<StickersPack> CREATOR = new Creator<StickersPack>() {
        @Override
        public StickersPack createFromParcel(Parcel source) {
            return new StickersPack(source);
        }

        @Override
        public StickersPack[] newArray(int size) {
            return new StickersPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // isFree, id and isNew go through writeValue so null Integers survive; this order is what
        // both readers depend on.
        dest.writeValue(isFree);
        dest.writeValue(id);
        dest.writeString(inAppPurchaseId);
        dest.writeString(title);
        dest.writeString(publisher);
        dest.writeString(trayImageFile);
        dest.writeString(publisherWebsite);
        dest.writeString(privacyPolicyWebsite);
        dest.writeString(licenseAgreementWebsite);
        dest.writeString(price);
        dest.writeValue(isNew);
        dest.writeList(stickers);
        dest.writeString(identifier);
        dest.writeString(type);
    }

    /**
     * Does the same reads as the parcel constructor in order to refill an existing instance, so
     * keep all three methods in step.
     */
    public void readFromParcel(Parcel source) {
        isFree = (Integer) source.readValue(Integer.class.getClassLoader());
        id = (Integer) source.readValue(Integer.class.getClassLoader());
        inAppPurchaseId = source.readString();
        title = source.readString();
        publisher = source.readString();
        trayImageFile = source.readString();
        publisherWebsite = source.readString();
        privacyPolicyWebsite = source.readString();
        licenseAgreementWebsite = source.readString();
        price = source.readString();
        isNew = (Integer) source.readValue(Integer.class.getClassLoader());
        source.readList(this.stickers = new ArrayList(), Sticker.class.getClassLoader());
        identifier = source.readString();
        type = source.readString();
    }


    /**
     * Returns null rather than throwing for a null index or one at or past the end; with 3
     * stickers, index 2 gives the last one and index 3 gives null.
     */
    public Sticker getSticker(Integer index) {
        if (index!=null && !stickers.isEmpty() && index < stickers.size())
            return stickers.get(index);
        return null;
    }
}
