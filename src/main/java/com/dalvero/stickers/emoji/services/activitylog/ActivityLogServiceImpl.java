/*
 * Implements event logging. Simple events go straight to YandexMetrica and Firebase Analytics. OOK
 * group events are saved as rows through ActivityLogDAO. initListener observes that table and,
 * once it holds 350 or more rows, uploads the whole list through ActivityApiDAO and deletes the
 * sent rows when the upload succeeds. Local debug output goes through LogUtil, which prints only
 * when OOK logs are enabled. Some methods keep their own state: user actions are deduplicated in
 * memory, and the last notification state is stored in preferences so only changes are reported.
 */
package com.dalvero.stickers.emoji.services.activitylog;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo;
import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.net.ActivityApiDAO;
import com.dalvero.stickers.emoji.persistence.models.ActivityLog;
import com.dalvero.stickers.emoji.persistence.repositories.ActivityLogDAO;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.util.ActivityLogUtil;
import com.dalvero.stickers.emoji.util.ConfigUtil;
import com.dalvero.stickers.emoji.util.PreferenceUtil;
import com.dalvero.stickers.emoji.util.StringUtil;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ActivityLogServiceImpl implements ActivityLogService {

    private static final String FIREBASE_LOG = "firebaseLogMetric";
    private static final String YANDEX_LOG = "yandexLogMetric";
    private static final String OOK_GROUP_LOG = "ookGroupLogMetric";
    private static final String PREF_NOTIFICATION_FILE_NAME = "pref_notification";
    private static final String STATE_OF_NOTIFICATION = "state_of_notification";
    private final Context mContext;
    /**
     * Latest table snapshot from the observer; it stays unset until initListener's observer first
     * delivers data, and sendAllLogs reads it.
     */
    private List<ActivityLog> logs;
    private final RemoteConfigService frcService;

    private final ActivityLogDAO dao;
    private final ActivityApiDAO apiDAO;
    /**
     * Keys of user actions already logged by this instance. Entries are only ever added, so each
     * distinct key is logged at most once per instance.
     */
    private final HashSet<String> userPostcardLogs = new HashSet<>();
    /**
     * Set while a batch sent for reaching 350 rows awaits its reply, so rows saved meanwhile
     * don't send it again. Only a successful send clears it.
     */
    private boolean isSendingLogs;

    public ActivityLogServiceImpl(ActivityLogDAO dao, ActivityApiDAO apiDAO, Context mContext, RemoteConfigService frcService) {
        this.dao = dao;
        this.apiDAO = apiDAO;
        this.mContext = mContext;
        this.frcService = frcService;
    }

    @Override
    public void initListener(LifecycleOwner lifecycleOwner) {
        try {
            // The observer fires on every table change; at 350 or more rows the whole batch is
            // uploaded, unless such a batch is still in flight.
            dao.getAll().observe(lifecycleOwner, logs -> {
                this.logs = logs;
                if (logs != null) {
                    LogUtil.d("UserLogs", "Logs size: " + this.logs.size());
                    if (this.logs.size() >= 350 && !isSendingLogs) {
                        isSendingLogs = true;
                        this.sendAllLogs();
                    }
                }
            });
        } catch (SQLiteException e) {
            LogUtil.logException(e);
        }
    }

    @Override
    public void sendAllLogs() {
        // Sends the list from the latest observer update; after the upload only the sent rows are
        // deleted, so rows saved meanwhile stay for the next send.
        List<ActivityLog> sent = logs;
        apiDAO.logListOfActions(sent, () -> {
            isSendingLogs = false;
            dao.delete(sent);
        });
    }

    @Override
    public void logToRemoteProviders(String action) {
        // The null check comes first, so neither provider gets a null action.
        if (action == null) {
            return;
        }
        logToYandex(action);
        logToFirebase(action);
    }

    /**
     * Unlike the one-argument version there is no null check here. The key/name pair reaches
     * Yandex only; Firebase gets just the action.
     */
    @Override
    public void logToRemoteProviders(String action, String key, String name) {
        logToYandex(action, key, name);
        logToFirebase(action);
    }

    @Override
    public void logToFirebase(String action) {
        LogUtil.d(FIREBASE_LOG, action);
        if (action != null) {
            FirebaseAnalytics.getInstance(mContext).logEvent(action, new Bundle());
        }
    }

    @Override
    public void logToYandex(String action) {
        LogUtil.d(YANDEX_LOG, action);
        if (action != null) {
            YandexMetrica.reportEvent(action);
        }
    }

    @Override
    public void logAdToYandex(String action, AdInfo adInfo) {
        // OOK group ads are skipped here and go through logOOKGroupAd. getMode() is dereferenced,
        // so it must not be null.
        if (adInfo.getMode().equals("ook_group")) {
            return;
        }

        Map<String, Object> attributes = new HashMap<>();
        // Combines the two modes as "mode:mediation", e.g. mode "a" with mediation "b" gives
        // "a:b"; without mediation just "a".
        if (adInfo.getMediationMode() != null) {
            attributes.put("mode", adInfo.getMode() + ":" + adInfo.getMediationMode());
        } else {
            attributes.put("mode", adInfo.getMode());
        }
        attributes.put("loadIndex", adInfo.getLoadIndex());

        YandexMetrica.reportEvent(action, attributes);

        LogUtil.d("yandexLogMetric", action + ":" + attributes);
    }

    @Override
    public void logToYandex(String action, String key, String name) {
        LogUtil.d(YANDEX_LOG, action + ":" + key + ":" + name);
        Map<String, Object> param = new HashMap<>();
        param.put(key, name);
        YandexMetrica.reportEvent(action, param);
    }

    @Override
    public void logToOOKGroup(String action, Integer causerId, String causerType, Integer subjectId, String subjectType, JSONObject properties) {
        // Only the debug print depends on the flag; the row is saved either way.
        if (MainConfigs.getEnvConfig().isOokLogsEnabled()) {
            String _properties = (properties != null) ? properties.toString() : "";
            LogUtil.d(OOK_GROUP_LOG, action + ":" + causerId + ":" + causerType + ":" + subjectId + ":" + subjectType + ":" + _properties);
        }
        try {
            // Each saved row changes the table, which fires initListener's observer and may start
            // a batch upload.
            dao.save(ActivityLogUtil.buildOOKGroupLog(mContext, action, causerId, causerType, subjectId, subjectType, properties));
        } catch (Exception e) {
            // Any failure to save drops the row and only sends this fixed event to Yandex.
            YandexMetrica.reportEvent("SQLITE_IS_FULL");
        }
    }

    @Override
    public void logStorageErrorToYandex(String event, String error, String cause, int loadTryNr, String storageLink, String link) {
        // Only non-null values are added. loadTryNr is always present, as a string, e.g. 3 becomes
        // "3".
        Map<String, Object> eventParams = new HashMap<>();
        if (cause != null) {
            eventParams.put("cause", cause);
        }
        if (error != null) {
            eventParams.put("error", error);
        }
        eventParams.put("loadTryNr", String.valueOf(loadTryNr));
        if (storageLink != null) {
            eventParams.put("storage", storageLink);
        }
        if (link != null) {
            eventParams.put("link", link);
        }

        if (MainConfigs.getEnvConfig().isOokLogsEnabled()) {
            LogUtil.d(YANDEX_LOG, event + ":" + eventParams);
        }
        YandexMetrica.reportEvent(event, eventParams);
    }

    @Override
    public void logOOKGroupAd(AdInfo adInfo, String event, String logSlot) {
        if (adInfo.getMode().equals("ook_group")) {
            logToOOKGroup("custom_ad_logs", Integer.parseInt(adInfo.getSlot()), logSlot, null, event, null);
        }
    }

    @Override
    public void logClearCache() {
        // Logs only when a UID exists and ConfigUtil reports a cleared cache; the UID is sent in
        // the subject-type field.
        String OOKUID = ConfigUtil.getUID(mContext);
        if (StringUtil.isNotNullOrEmpty(OOKUID) && ConfigUtil.wasClearedCache(mContext)) {
            logToOOKGroup("clearCache", null, "android", null, OOKUID, null);
        }
    }

    @Override
    public void logMenuClicks(String finalKey, String menuType) {
        // Either part missing means no event. Otherwise the event name is menuType followed by
        // finalKey passed through StringUtil.replaceSlash with "-".
        if (finalKey == null || menuType == null) {
            return;
        }
        logToRemoteProviders(menuType + StringUtil.replaceSlash(finalKey, "-"));
    }

    @Override
    public void logAppLang(String finalKey) {
        // The event name is finalKey with the suffix "_language " added exactly as written,
        // trailing space included.
        logToRemoteProviders(finalKey + "_language ");
    }

    @Override
    public void logUserActions(UserLog log) {
        // Gated by the remote config flag "user_custom_log_enabled". The dedup key is subject plus
        // properties JSON; e.g. VIEW_POSTCARD with ids [1,2] gives
        // viewPostcard{"postcardIds":[1,2]}, so repeating that exact call sends nothing.
        if (frcService.allowAction("user_custom_log_enabled")) {
            String key = log.getSubject() + log.getProperties().toString();
            if (!userPostcardLogs.contains(key)) {
                userPostcardLogs.add(key);
                // The enum's subject goes in the causer-type argument and its causer type in the
                // subject-type argument.
                logToOOKGroup("userLogs", null, log.getSubject(), null, log.getCauserType(), log.getProperties());
            }
        }
    }

    @Override
    public void logNotificationPermission() {
        if (mContext != null) {
            String stateEvent;
            if (NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
                stateEvent = "notificationEnable";
            } else {
                stateEvent = "notificationDisabled";
            }

            // Compares against the last reported state. An empty value (nothing stored yet) or a
            // different value logs the current state and stores it. E.g. stored
            // "notificationEnable" and notifications now off logs "notificationDisabled" once.
            String currentState = PreferenceUtil.getString(mContext, PREF_NOTIFICATION_FILE_NAME, STATE_OF_NOTIFICATION);

            if (currentState.isEmpty() || !currentState.equals(stateEvent)) {
                logToRemoteProviders(stateEvent);
                PreferenceUtil.setString(mContext, stateEvent,
                        PREF_NOTIFICATION_FILE_NAME, STATE_OF_NOTIFICATION);
            }
        }
    }

    @Override
    public String getCurrentFragmentName() {
        // Keeps the simple class name and strips "Fragment". E.g. "a.b.HomeFragment" becomes
        // "HomeFragment", then "Home". With no dot, lastIndexOf gives -1, so the whole string is
        // kept; a null current fragment yields "-".
        return MainConfigs.getCurrentFragment() != null ? MainConfigs.getCurrentFragment().substring(MainConfigs.getCurrentFragment().lastIndexOf(".") + 1).trim().replace("Fragment", "") : "-";
    }

    @Override
    public void logCrash(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    /**
     * attributes.toString() runs only when OOK logs are enabled, but the map is always sent.
     */
    @Override
    public void logToYandex(String action, Map<String, Object> attributes) {
        if (MainConfigs.getEnvConfig().isOokLogsEnabled()) {
            LogUtil.d(YANDEX_LOG, action + ":" + attributes.toString());
        }
        YandexMetrica.reportEvent(action, attributes);
    }
}
