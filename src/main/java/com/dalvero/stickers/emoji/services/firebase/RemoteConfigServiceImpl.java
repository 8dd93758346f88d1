/*
 * Reads feature flags, numbers and strings from Firebase Remote Config, and non-empty dev-mode
 * values override them. It also reports user segment data to Firebase Analytics and YandexMetrica.
 * At startup, initRemoteConfigDefaults loads the XML defaults into a shared map.
 * updateDefaultValuesFromApiConfigs then overlays API values onto that map. initConfigData
 * requests a one-hour fetch interval and fetches, running the continuation once. All instances
 * share one FirebaseRemoteConfig and one defaults map because both are static.
 */
package com.dalvero.stickers.emoji.services.firebase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.net.models.ForcedPopUpData;
import com.dalvero.stickers.emoji.services.activitylog.LogUtil;
import com.dalvero.stickers.emoji.util.StringUtil;
import com.yandex.metrica.ValidationException;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.profile.Attribute;
import com.yandex.metrica.profile.UserProfile;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class RemoteConfigServiceImpl implements RemoteConfigService {

    public static final String CUSTOM_FIRST_OPEN_TIME = "custom_first_open_time";
    public static final String USER_SEGMENT_KEY = "user_segment";
    public static final String USER_STATUS = "user_status";
    /**
     * Minimum fetch interval in seconds (one hour). Fetches inside that interval are served from
     * cached values.
     */
    private static final Long FRC_CACHE_EXPIRE = 3600L;
    private static final FirebaseRemoteConfig mFrc = FirebaseRemoteConfig.getInstance();
    /**
     * Starts empty and is replaced by initRemoteConfigDefaults. API overrides are written into it
     * later, so the XML defaults must be loaded first or those overrides are lost.
     */
    private static Map<String, String> xmlDefaults = new HashMap<>();

    private void initConfig() {
        mFrc.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(FRC_CACHE_EXPIRE)
                .build());
    }

    @Override
    public boolean allowAction(String actionKey) {

        // In dev mode a non-empty dev value wins. Boolean.parseBoolean yields true only for "true"
        // in any letter case, and false for anything else.
        if (MainConfigs.isDevMode()) {
            String configValue = MainConfigs.getDevStrAppConfigVal(actionKey);
            if (StringUtil.isNotNullOrEmpty(configValue))
                return Boolean.parseBoolean(configValue);
        }

        return mFrc.getBoolean(actionKey);
    }

    public void setUserStatus(Context mContext) {
        String segment = getStringValue(USER_STATUS);

        // The same user_status value goes to the YandexMetrica profile and to Firebase;
        // user_segment is read separately and goes only to Firebase.
        final UserProfile profile = UserProfile.newBuilder()
                .apply(Attribute.customString(USER_STATUS).withValue(segment))
                .build();

        sendUserProperty(mContext, USER_SEGMENT_KEY, getStringValue(USER_SEGMENT_KEY));
        sendUserProperty(mContext, USER_STATUS, segment);

        // A ValidationException is logged, not thrown. Both Firebase properties have already been
        // set by then.
        try {
            YandexMetrica.reportUserProfile(profile);
        } catch (ValidationException e) {
            LogUtil.logException(e);
        }
    }

    @Override
    public void setFirstOpenProperty(Context mContext, String firstOpen) {
        sendUserProperty(mContext, CUSTOM_FIRST_OPEN_TIME, firstOpen);
    }


    public ForcedPopUpData getForcedPopUp() {
        ForcedPopUpData forcedPopUpData;
        final Gson gson = new Gson();
        final String forcedPopUpJson = getStringValue("forced_popup");
        try {
            // Gson returns null for empty input, and the return line turns that null into a
            // default ForcedPopUpData.
            forcedPopUpData = gson.fromJson(forcedPopUpJson, ForcedPopUpData.class);

            if (MainConfigs.isDevMode() && forcedPopUpData != null) {
                // In dev mode the show value comes from the show_forced_popup flag, overriding
                // whatever the JSON said.
                forcedPopUpData.setShow(allowAction("show_forced_popup") ? 1 : 0);
            }

        } catch (JsonSyntaxException JEx) {
            // Malformed JSON yields a popup that is explicitly hidden (show 0).
            forcedPopUpData = new ForcedPopUpData();
            forcedPopUpData.setShow(0);
        }

        return forcedPopUpData == null ? new ForcedPopUpData() : forcedPopUpData;
    }


    public boolean shareJpgEnabled(String newPackId) {
        String packIds = getStringValue("share_jpg");
        // Matches whole comma-separated ids, so "12" does not match inside "123,45".
        if (packIds == null)
            return false;
        // For example, "7, 12" splits into "7" and " 12", and trimming lets the id "12" match. The
        // argument itself is not trimmed.
        for (String id : packIds.split(",")) {
            if (id.trim().equals(newPackId))
                return true;
        }
        return false;
    }

    @Override
    public String getStickerPacksPageType() {
        // Returned upper-cased whatever the case of the configured value.
        return getStringValue("sticker_packs_page_type").toUpperCase();
    }

    @Override
    public void initRemoteConfigDefaults(Context context) {
        // Replaces the static map, which drops any API overrides applied earlier.
        xmlDefaults = DefaultsXmlParser.getDefaultsFromXml(context, R.xml.remote_config_defaults);
        // Copied into a Map<String, Object> because setDefaultsAsync takes that type, and a
        // Map<String, String> cannot be passed where one is expected.
        final Map<String, Object> xmlDefaultsMap = new HashMap<>(xmlDefaults);
        mFrc.setDefaultsAsync(xmlDefaultsMap);
    }

    @Override
    public void updateDefaultValuesFromApiConfigs(Map<String, String> configDTO) {
        if (configDTO != null) {
            for (Map.Entry<String, String> entry : configDTO.entrySet()) {
                final String key = entry.getKey();
                final String defaultValue = entry.getValue();
                // Null or empty API values are skipped, so they cannot blank out an XML default.
                // Keys with values replace the default or add a new one.
                if (StringUtil.isNotNullOrEmpty(defaultValue))
                    xmlDefaults.put(key, defaultValue);
            }
        }
        // The whole merged map is pushed again, not only the keys that changed.
        final Map<String, Object> xmlDefaultsMap = new HashMap<>(xmlDefaults);
        mFrc.setDefaultsAsync(xmlDefaultsMap);
    }


    @Override
    public void initConfigData(Runnable next, Runnable onTimeout) {
        // Requests the one-hour fetch interval, then starts the fetch.
        initConfig();
        fetchData(next, onTimeout);
    }

    private void fetchData(Runnable next, Runnable onTimeout) {
        // Whichever of timeout, success or failure sets this flag first runs next, and the other
        // two skip it, so next runs exactly once.
        AtomicBoolean hasFinished = new AtomicBoolean(false);

        // Handler on the main looper, so the timeout path runs next and onTimeout on the main
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable timeoutRunnable = () -> {
            if (hasFinished.compareAndSet(false, true)) {
                next.run();
                onTimeout.run();
            }
        };
        // 3.5-second limit: if neither listener has won by then, next runs, followed by onTimeout.
        handler.postDelayed(timeoutRunnable, 3500);

        mFrc.fetchAndActivate()
                .addOnSuccessListener(activated -> {
                    if (hasFinished.compareAndSet(false, true)) {
                        // Removes the pending timeout post. The flag alone would already make that
                        // post do nothing.
                        handler.removeCallbacks(timeoutRunnable);
                        next.run();
                    }
                })
                .addOnFailureListener(exception -> {
                    final Map<String, String> map = new HashMap<>();
                    // String concatenation turns a null message into the text "null" rather than
                    // putting a null value in the map.
                    map.put("cause", "" + exception.getMessage());
                    try {
                        // Reported even when the timeout has already fired. A reporting error is
                        // only logged, so the flag check below still runs.
                        YandexMetrica.reportEvent("frc_req_failed", map);
                    } catch (Exception ex) {
                        LogUtil.logException(ex);
                    }
                    if (hasFinished.compareAndSet(false, true)) {
                        handler.removeCallbacks(timeoutRunnable);
                        next.run();
                    }
                });
    }

    @Override
    public boolean isFireStoreEnabledAsMainApi() {
        String country = getStringValue("country");
        // Both conditions are needed: the flag must be true and the country value must not be
        // exactly "NONE".
        return allowAction("is_enabled_fire_store")
                && !country.equals("NONE");
    }

    private void sendUserProperty(Context mContext, String key, String value) {
        // A null key or value is skipped, so a missing config string sets no property.
        if (key != null && value != null) {
            final FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
            mFirebaseAnalytics.setUserProperty(key, value);
        }
    }

    public Integer getIntValue(String key) {

        // A dev value is parsed with Integer.parseInt, which throws NumberFormatException on
        // non-numeric text.
        if (MainConfigs.isDevMode()) {
            String configValue = MainConfigs.getDevStrAppConfigVal(key);
            if (StringUtil.isNotNullOrEmpty(configValue))
                return Integer.parseInt(configValue);
        }

        long value = mFrc.getLong(key);
        // Remote Config returns a long. The cast keeps the low 32 bits, so values outside int
        // range wrap.
        return (int) value;
    }

    public String getStringValue(String key) {

        if (MainConfigs.isDevMode()) {
            String configValue = MainConfigs.getDevStrAppConfigVal(key);
            if (StringUtil.isNotNullOrEmpty(configValue))
                return configValue;
        }

        return mFrc.getString(key);
    }


    /**
     * Static, so it works without an injected instance, reading the shared mFrc.
     */
    public static String getRemoteStrAdProperty(String page, String type, String key) {

        // For example, page "home", type "banner" and key "id" give "home_banner_id".
        key = page + "_" + type + "_" + key;

        if (MainConfigs.isDevMode()) {
            // Dev overrides for ad keys come from the separate ad value source, not from the app
            // config values.
            String configValue = MainConfigs.getDevStrAdVal(key);
            if (StringUtil.isNotNullOrEmpty(configValue))
                return configValue;
        }

        return mFrc.getString(key);
    }

    @Override
    public boolean isAppDisabled(String packageName) {
        String configValue = getStringValue("is_app_disabled");
        // A plain substring test: true whenever the name occurs anywhere in the configured text,
        // for example as one entry of a comma list.
        return configValue.contains(packageName);
    }
}
