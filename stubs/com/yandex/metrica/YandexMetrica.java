// Stand-in for Yandex AppMetrica (not served here): records the events and profiles it is given.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

import com.yandex.metrica.profile.UserProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YandexMetrica {
    /** Reported events as "name" or "name {attributes}", oldest first. */
    public static final List<String> events = new ArrayList<>();
    public static final Map<String, String> profileAttributes = new HashMap<>();
    private static YandexMetricaConfig activeConfig;

    public static void activate(Context context, YandexMetricaConfig config) {
        activeConfig = config;
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static synchronized void reportEvent(String name) {
        events.add(name);
    }

    public static synchronized void reportEvent(String name, Map<String, ?> attributes) {
        events.add(name + " " + attributes);
    }

    public static synchronized void reportUserProfile(UserProfile profile) {
        profileAttributes.putAll(profile.getAttributes());
    }
}
