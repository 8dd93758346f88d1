/*
 * Describes one ad unit: provider mode, client id, slot, in-house ads and a JSON properties
 * string. For mode, client and slot, a non-empty remote-config value keyed by (adPage, adType,
 * name) wins over the stored value, which is passed through DecryptionUtils.decryptAES. adPage and
 * adType are not parsed from JSON; AdsDetails sets them before handing the object out.
 */
package com.dalvero.stickers.emoji.net.models.adsmodel;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigServiceImpl;
import com.dalvero.stickers.emoji.util.DecryptionUtils;
import com.dalvero.stickers.emoji.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class AdDetails {

    @Expose
    @SerializedName("mode")
    private String mode;
    @Expose
    @SerializedName("clientId")
    private String clientId;
    @Expose
    @SerializedName("slot")
    private String slot;
    @Expose
    @SerializedName("ads")
    private List<OOKGroupAd> ads;
    @Expose
    @SerializedName("properties")
    private String properties;

    /**
     * adPage and adType are the first two parts of every remote-config lookup, so they must be set
     * before mode, client id or slot is read.
     */
    private String adPage, adType;

    public AdDetails() {
    }

    public AdDetails(String mode, String slot) {
        this.mode = mode;
        this.slot = slot;
    }

    public String getMode() {
        String mode = RemoteConfigServiceImpl.getRemoteStrAdProperty(adPage, adType, "mode");
        if (StringUtil.isNotNullOrEmpty(mode)) {
            return mode;
        }
        return DecryptionUtils.decryptAES(this.mode);
    }

    public String getClientId() {
        String clientId = RemoteConfigServiceImpl.getRemoteStrAdProperty(adPage, adType, "client");
        if (StringUtil.isNotNullOrEmpty(clientId)) {
            return clientId;
        }
        return DecryptionUtils.decryptAES(this.clientId);
    }

    /**
     * The failed-ads environment flag comes before remote config. When it is on, the result is
     * "demo-" for mode "yandex" and "-" for any other mode. When it is off, the order is remote
     * config first, then the decrypted stored slot.
     */
    public String getSlot() {
        if (MainConfigs.getEnvConfig().isFailedAdsEnabled()) {
            if (getMode().equals("yandex")) {
                return "demo-";
            } else
                return "-";
        }
        String slot = RemoteConfigServiceImpl.getRemoteStrAdProperty(adPage, adType, "slot");
        if (StringUtil.isNotNullOrEmpty(slot)) {
            return slot;
        }
        return DecryptionUtils.decryptAES(this.slot);
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }

    /**
     * Returns an empty list instead of null, so callers can iterate without a check.
     */
    public List<OOKGroupAd> getAds() {
        return ads != null ? ads : new ArrayList<>();
    }

    public void setAdPage(String adPage) {
        this.adPage = adPage;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    /**
     * Parses the properties string again on each call and returns null when it is absent or any
     * exception is thrown while parsing it.
     */
    public AdProperties getProperties() {
        try {
            if (properties != null) {
                return new Gson().fromJson(properties, AdProperties.class);
            }
        } catch (Exception ex) {
            //Do nothing
        }
        return null;
    }
}
