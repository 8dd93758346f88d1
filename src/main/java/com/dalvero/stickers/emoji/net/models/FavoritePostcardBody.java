/*
 * A Gson request body that marks a postcard as a favorite for a user. It is serialized under the
 * keys postcardId, userId and appType.
 */
package com.dalvero.stickers.emoji.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavoritePostcardBody {

    @Expose
    @SerializedName("postcardId")
    private int postcardId;

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("appType")
    private String appType;


    public FavoritePostcardBody(int postcardId, String userId, String appType) {
        this.postcardId = postcardId;
        this.userId = userId;
        this.appType = appType;
    }

    public int getPostcardId() {
        return postcardId;
    }

    public void setPostcardId(int postcardId) {
        this.postcardId = postcardId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }
}
