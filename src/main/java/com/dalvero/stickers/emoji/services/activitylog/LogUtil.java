/*
 * Debug logging helper for the activity log code; output appears only when the environment config
 * enables OOK logs.
 */
package com.dalvero.stickers.emoji.services.activitylog;

import android.util.Log;

import com.dalvero.stickers.emoji.MainConfigs;

public class LogUtil {

    private final static String METRIC_FIELD = "OOKGroup-Logs";

    private LogUtil() {
    }

    /**
     * Null names or messages are dropped silently. E.g. name "yandexLogMetric" with message "open"
     * logs under tag "OOKGroup-Logs-yandexLogMetric" as "yandexLogMetric: open".
     */
    public static void d(String metricName, String message) {
        if (
            MainConfigs.getEnvConfig().isOokLogsEnabled() &&
            metricName != null &&
            message != null
        ) Log.d(METRIC_FIELD + "-" + metricName, metricName + ": " + message);
    }

    /**
     * Prints the stack trace only when OOK logs are enabled; otherwise the exception is ignored.
     */
    public static void logException(Exception exception) {
        if (MainConfigs.getEnvConfig().isOokLogsEnabled()) exception.printStackTrace();
    }
}
