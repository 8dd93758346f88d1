/*
 * Gives access to remote configuration values and user analytics properties. It also covers the
 * startup steps: load defaults, apply API overrides, then fetch fresh values before the app
 * continues.
 */
package com.dalvero.stickers.emoji.services.firebase;

import android.content.Context;

import com.dalvero.stickers.emoji.net.models.ForcedPopUpData;

import java.util.Map;

public interface RemoteConfigService {

    boolean allowAction(String actionKey);

    Integer getIntValue(String key);

    String getStringValue(String key);

    void setUserStatus(Context mContext);

    ForcedPopUpData getForcedPopUp();

    void setFirstOpenProperty(Context mContext, String firstOpen);

    boolean shareJpgEnabled(String packId);

    String getStickerPacksPageType();

    boolean isAppDisabled(String packageName);

    boolean isFireStoreEnabledAsMainApi();

    void initRemoteConfigDefaults(Context context);

    void updateDefaultValuesFromApiConfigs(Map<String, String> keyValueMap);

    /**
     * startApp must be run exactly once whether fetching succeeds, fails or times out; onTimeout
     * is extra work for the timeout case.
     */
    void initConfigData(Runnable startApp, Runnable onTimeout);
}
