/*
 * A list of custom targeting entries, built by Gson from AdDetails' properties string. The class
 * implements Parcelable through CREATOR, and describeContents returns 0. getCustomTargets returns
 * an empty list when no entries were parsed.
 */
package com.dalvero.stickers.emoji.net.models.adsmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AdProperties implements Parcelable {

    @Expose
    @SerializedName("customTargets")
    private List<AdManagerCustomTarget> customTargets;

    protected AdProperties(Parcel in) {
    }

    public List<AdManagerCustomTarget> getCustomTargets() {
        return customTargets != null ? customTargets : new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }

    public static final Creator<AdProperties> CREATOR = new Creator<AdProperties>() {
        @Override
        public AdProperties createFromParcel(Parcel in) {
            return new AdProperties(in);
        }

        @Override
        public AdProperties[] newArray(int size) {
            return new AdProperties[size];
        }
    };
}
