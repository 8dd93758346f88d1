/*
 * Holds one page of sticker packs from the sticker list reply, with the pack and page totals, and
 * can be passed as a Parcelable. The page number has no Gson annotations and is filled by callers
 * through setPage. getStickerPacks gives the list as parsed, with no copy.
 */
package com.dalvero.stickers.emoji.net.models.stickers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StickersData implements Parcelable {

    @Expose
    @SerializedName("androidPlayStoreLink")
    private String androidPlayStoreLink;

    private int page;

    @Expose
    @SerializedName("stickerPacks")
    private List<StickersPack> stickerPacks;

    @Expose
    @SerializedName("totalPacks")
    private int totalPacks;

    @Expose
    @SerializedName("totalPages")
    private int totalPages;

    private StickersData(Parcel in) {
        androidPlayStoreLink = in.readString();
    }

    public List<StickersPack> getStickerPacks() {
        return stickerPacks;
    }

    public static final Creator<StickersData> CREATOR = new Creator<StickersData>() {
        @Override
        public StickersData createFromParcel(Parcel in) {
            return new StickersData(in);
        }

        @Override
        public StickersData[] newArray(int size) {
            return new StickersData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(androidPlayStoreLink);
    }

    public int getTotalPacks() {
        return totalPacks;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
