package com.dalvero.stickers.emoji.util;

import android.app.Application;
import android.content.Context;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class YandexMetricaUtil {

    private static final String YANDEX_ID = "YOUR_APPMETRICA_API_KEY";

    private YandexMetricaUtil() {
        //hide default constructor
    }

    /**
     * The SDK is activated before activity auto-tracking is enabled. That second call takes the
     * Application rather than a plain Context.
     */
    public static void initYandexMetrica(Context context, Application application) {
        // Creating an extended library configuration.
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(YANDEX_ID).build();
        // Initializing the AppMetrica SDK.
        YandexMetrica.activate(context, config);
        // Automatic tracking of user activity.
        YandexMetrica.enableActivityAutoTracking(application);
    }

}
