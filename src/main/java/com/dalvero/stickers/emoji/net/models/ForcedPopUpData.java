/*
 * Pop-up settings parsed from JSON with Gson: an image, a link, and an integer show flag. The
 * object can be passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel handle the three fields in the same order: image, link, show.
 */
package com.dalvero.stickers.emoji.net.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForcedPopUpData implements Parcelable {

    public static final Parcelable.Creator<ForcedPopUpData> CREATOR = new Parcelable.Creator<ForcedPopUpData>() {
        @Override
        public ForcedPopUpData createFromParcel(Parcel in) {
            return new ForcedPopUpData(in);
        }

        @Override
        public ForcedPopUpData[] newArray(int size) {
            return new ForcedPopUpData[size];
        }
    };
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("link")
    private String link;
    /**
     * The server sends this as an integer, and show() turns it into a boolean.
     */
    @Expose
    @SerializedName("show")
    private int show;

    /**
     * Gson and other callers use this empty constructor; the fields stay null or 0 until they are
     * parsed or set.
     */
    public ForcedPopUpData() {
    }

    private ForcedPopUpData(Parcel in) {
        image = in.readString();
        link = in.readString();
        show = in.readInt();
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns true only when the flag is exactly 1. Zero, negative values, 2 and higher all mean
     * the pop-up is hidden.
     */
    public boolean show() {
        return show == 1;
    }

    public String getLink() {
        return link;
    }

    public void setShow(int show) {
        this.show = show;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(image);
        parcel.writeString(link);
        parcel.writeInt(show);
    }
}
