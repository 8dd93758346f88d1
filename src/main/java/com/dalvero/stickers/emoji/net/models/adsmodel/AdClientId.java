/*
 * Holds an ad client id from config, and the getter passes the stored value through
 * DecryptionUtils.decryptAES.
 */
package com.dalvero.stickers.emoji.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalvero.stickers.emoji.util.DecryptionUtils;

public class AdClientId {

    @Expose
    @SerializedName("google")
    private String googleClientId;

    public String getGoogleClientId() {
        return DecryptionUtils.decryptAES(googleClientId);
    }

}
