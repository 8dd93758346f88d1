/*
 * Static wrappers over named private SharedPreferences files: each getter and setter takes the
 * file name and key, and most treat a null context as a no-op or return a default. Strings and
 * booleans are written with commit(), which writes synchronously, while ints and dates use
 * apply(), which writes in the background. A pair of date helpers store a future timestamp (now
 * plus a number of days) and test whether that moment has been reached.
 */
package com.dalvero.stickers.emoji.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

public class PreferenceUtil {

    private PreferenceUtil() {}

    public static final String COMMON_PREFERENCE_KEY = "common_pref_key";

    /**
     * getInt returns this when nullValuePreDefine is true, so callers can tell an unset key from a
     * stored 0; a stored -10 looks the same as unset.
     */
    public static final int DEFAULT_INT_VALUE = -10;

    public static SharedPreferences getPreferences(Context context, String keyPreference){
        return context.getSharedPreferences(keyPreference, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getPreferencesEditor(Context context, String keyPreference){
        return getPreferences(context, keyPreference).edit();
    }

    /**
     * Returns the stored timestamp, first seeding it with now plus bufferExpireDays when the key
     * is unset (reads as 0). The second read sees the seeded value because apply() updates
     * SharedPreferences' in-memory copy at once.
     */
    public static long getOpenPopupDate(Context mContext, int bufferExpireDays, String preferenceName, String keyPreference){
        long date = getPreferences(mContext, preferenceName).getLong(keyPreference, 0);

        if(date == 0){
            setOpenPopupDate(mContext, bufferExpireDays, preferenceName, keyPreference);
        }

        return getPreferences(mContext, preferenceName).getLong(keyPreference, 0);
    }

    public static void setOpenPopupDate(Context mContext, int bufferInDays, String preferenceName, String keyPreference){
        if (mContext == null) return;

        SharedPreferences.Editor editor = getPreferencesEditor(mContext, preferenceName);
        editor.putLong(keyPreference, getCurrentTimeWithBuffer(bufferInDays));
        editor.apply();
    }

    /**
     * Calendar.add on DATE rolls month and year as needed; a buffer of 7 usually gives 604800000
     * ms after now, and a negative buffer gives a past time.
     */
    public static long getCurrentTimeWithBuffer(int bufferInDays){
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, bufferInDays);
        return calendar.getTime().getTime();
    }

    /**
     * True once the current time has reached the stored date; on an unset key the first call seeds
     * it, and with a positive buffer returns false.
     */
    public static boolean isOverDate(Context mContext, int bufferExpireDays, String preferenceName, String keyPreference){
        long currentTime = Calendar.getInstance().getTime().getTime();
        long expectedOpenDate = getOpenPopupDate(mContext, bufferExpireDays, preferenceName, keyPreference);

        return currentTime >= expectedOpenDate;
    }

    /**
     * Returns an empty string for a null context or a missing key.
     */
    public static String getString(Context mContext, String preferenceName, String keyPreference){
        if (mContext == null) return "";

        if (getPreferences(mContext, preferenceName) != null) {
            return getPreferences(mContext, preferenceName).getString(keyPreference, "");
        }

        return "";
    }

    public static void setString(Context mContext, String value, String preferenceName, String keyPreference){
        if (mContext != null) {
            SharedPreferences.Editor editor = getPreferencesEditor(mContext, preferenceName);
            editor.putString(keyPreference, value);
            editor.commit();
        }
    }

    public static boolean getBoolean(Context mContext, String preferenceName, String keyPreference){
        return mContext != null && getPreferences(mContext, preferenceName).getBoolean(keyPreference, false);
    }

    public static void setBoolean(Context mContext, boolean value, String preferenceName, String keyPreference){
        if (mContext != null) {
            SharedPreferences.Editor editor = getPreferencesEditor(mContext, preferenceName);
            editor.putBoolean(keyPreference, value);
            editor.commit();
        }
    }

    /**
     * Returns 0, or DEFAULT_INT_VALUE if nullValuePreDefine is true, for an unset key or a null
     * context.
     */
    public static int getInt(Context mContext, String preferenceName, String keyPreference, boolean nullValuePreDefine){
        int defaultValue = nullValuePreDefine ? DEFAULT_INT_VALUE : 0;
        if (mContext != null) {
            return getPreferences(mContext, preferenceName).getInt(keyPreference, defaultValue);
        }
        return defaultValue;
    }

    public static void setInt(Context mContext, int value, String preferenceName, String keyPreference){
        if (mContext != null) {
            SharedPreferences.Editor editor = getPreferencesEditor(mContext, preferenceName);
            editor.putInt(keyPreference, value);
            editor.apply();
        }
    }

    /**
     * An unset key or a null context yields the current time, so a missing date reads as now.
     */
    public static long getDate(Context mContext, String preferenceName, String keyPreference){
        long currentTime = Calendar.getInstance().getTime().getTime();
        return mContext != null ? getPreferences(mContext, preferenceName).getLong(keyPreference, currentTime) : currentTime;
    }

    public static void setDate(Context mContext, long date, String preferenceName, String keyPreference) {
        if (mContext != null) {
            SharedPreferences.Editor editor = getPreferencesEditor(mContext, preferenceName);
            editor.putLong(keyPreference, date);
            editor.apply();
        }
    }
}
