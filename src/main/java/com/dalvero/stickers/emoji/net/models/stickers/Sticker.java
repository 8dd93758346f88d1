/*
 * Models one sticker that Gson reads and Android components pass to each other as a Parcelable.
 * The image name is kept as received and is turned into file names and links only when asked for.
 * getWebpImage runs the stored name through DecryptionUtils.decryptAES and switches .png to .webp.
 * The jpeg name and both links are built from that result.
 */
package com.dalvero.stickers.emoji.net.models.stickers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalvero.stickers.emoji.util.DecryptionUtils;
import com.dalvero.stickers.emoji.util.StorageUtil;

import java.util.List;

public class Sticker implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("emojis")
    private List<String> emojis;

    public Sticker() {
    }

    public Integer getId() {
        return id;
    }

    public List<String> getEmojis() {
        return emojis;
    }

    public String getWebpImage() {
        // Recomputed on every call with nothing cached; String.replace swaps every ".png" in the
        // result, not only a trailing one.
        return DecryptionUtils.decryptAES(image).replace(".png", ".webp");
    }

    /**
     * Starts from the webp name and swaps ".webp" for ".jpg", so "a.png" becomes "a.jpg".
     */
    public String getJpegImage() {
        return getWebpImage().replace(".webp", ".jpg");
    }

    public String getWebpImgLink() {
        // Puts the base from StorageUtil.getStickerImgUri before the webp name, while the jpeg
        // link below uses its own base from getStickerJpegImgUri.
        return StorageUtil.getStickerImgUri() + getWebpImage();
    }

    public String getJpgImgLink() {
        return StorageUtil.getStickerJpegImgUri() + getJpegImage();
    }

    /**
     * Reads id, image and emojis in the order writeToParcel writes them, so any change to one side
     * must be made on the other and in readFromParcel too.
     */
    protected Sticker(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        image = in.readString();
        emojis = in.createStringArrayList();
    }

    public static final Creator<Sticker> CREATOR = new Creator<Sticker>() {
        @Override
        public Sticker createFromParcel(Parcel source) {
            return new Sticker(source);
        }

        @Override
        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used rather than writeInt so a null id survives the round trip and comes
        // back as null from readValue.
        dest.writeValue(id);
        dest.writeString(image);
        dest.writeStringList(emojis);
    }

    public void readFromParcel(Parcel source) {
        id = (Integer) source.readValue(Integer.class.getClassLoader());
        image = source.readString();
        emojis = source.createStringArrayList();
    }
}
