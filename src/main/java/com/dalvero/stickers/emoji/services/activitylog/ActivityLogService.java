/*
 * Contract for the app's event logging. Events go to remote analytics (Firebase and Yandex), to a
 * stored batch log (OOK group) uploaded later, and to crash reporting. It also covers deduplicated
 * user actions, notification-permission changes and the current screen name. initListener takes a
 * lifecycle owner, so batch observation lasts only as long as that owner does.
 */
package com.dalvero.stickers.emoji.services.activitylog;

import androidx.lifecycle.LifecycleOwner;

import com.norbeza.group.android.sdk.ads.core.dto.AdInfo;

import java.util.Map;

import org.json.JSONObject;

public interface ActivityLogService {

    void initListener(LifecycleOwner lifecycleOwner);

    void sendAllLogs();

    void logToRemoteProviders(String action);

    void logToRemoteProviders(String action, String finalKey, String name);

    void logToFirebase(String action);

    void logToYandex(String action);

    void logToYandex(String action, Map<String, Object> attributes);

    void logAdToYandex(String action, AdInfo adInfo);

    void logToYandex(String action, String finalKey, String name);

    void logToOOKGroup(String action, Integer causerId, String causerType, Integer subjectId, String subjectType, JSONObject properties);

    void logStorageErrorToYandex(String event, String error, String cause, int loadTryNr, String storageLink, String link);

    void logOOKGroupAd(AdInfo adInfo, String event, String logSlot);

    void logClearCache();

    void logMenuClicks(String key, String menuType);

    void logAppLang(String lang);

    void logUserActions(UserLog log);

    void logNotificationPermission();

    /**
     * Returns a short name for the current screen, used to tag events.
     */
    String getCurrentFragmentName();

    void logCrash(Exception e);
}
