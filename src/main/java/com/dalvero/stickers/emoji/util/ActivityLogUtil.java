/*
 * Builds an ActivityLog record from the log name, subject and causer it is given. When a JSON
 * properties object is passed, it adds the device user id and Android SDK level and stores the
 * object as text. The caller's JSONObject is changed in place, so reusing it for another log
 * carries both keys along.
 */
package com.dalvero.stickers.emoji.util;

import android.content.Context;
import android.os.Build;

import com.dalvero.stickers.emoji.persistence.models.ActivityLog;
import com.dalvero.stickers.emoji.services.activitylog.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityLogUtil {

    private ActivityLogUtil() {
    }

    public static ActivityLog buildOOKGroupLog(Context context, String logName, Integer subjectId, String subjectType, Integer causerId, String causerType, JSONObject properties) {
        ActivityLog activityLog = new ActivityLog();
        activityLog.setLogName(logName);
        activityLog.setSubjectId(subjectId);
        activityLog.setSubjectType(subjectType);
        activityLog.setCauserId(causerId);
        activityLog.setCauserType(causerType);
        // With null properties, the record's properties stay unset and no id lookup happens.
        if (properties != null) {
            try {
                properties.put("userId", ConfigUtil.getUID(context));
                properties.put("androidSdk", Build.VERSION.SDK_INT);
            } catch (JSONException e) {
                LogUtil.logException(e);
            }
            activityLog.setProperties(properties.toString());
        }
        return activityLog;
    }
}
