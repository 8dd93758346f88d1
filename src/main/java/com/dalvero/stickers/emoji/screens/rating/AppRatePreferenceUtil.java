/*
 * Stores the counters that decide when the rating popup appears, all in the shared "cardapp"
 * preference file: sent postcards, app enters, an expected-enters target, and a click counter. The
 * expected-enters value is an absolute target, equal to the current enters plus an offset. Because
 * of that, each rescheduling pushes the threshold forward from the present. Only the sent-postcard
 * setter and the two "actual" getters check for a null context.
 */
package com.dalvero.stickers.emoji.screens.rating;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvero.stickers.emoji.util.PreferenceUtil;

public final class AppRatePreferenceUtil {

    public static final String PREF_FILE_NAME = "cardapp";
    public static final String APP_RATE_POPUP_DATE_KEY = "app_rate_popup_date_key";
    private static final String EXPECTED_SENT_POSTCARDS = "expected_sent_postcards";
    private static final String EXPECTED_APP_ENTERS = "expected_app_enters";
    private static final String ACTUAL_SENT_POSTCARDS = "actual_send_postcards";
    private static final String ACTUAL_APP_ENTERS = "actual_app_enters";
    private static final String LATER_BUTTON_CLIKED = "later_button_clicked";

    private AppRatePreferenceUtil() {}

    public static int getExpectedSentPostcards(Context context) {

        // Defaults to 2 when nothing has been stored under this key.
        return PreferenceUtil.getPreferences(context, PREF_FILE_NAME)
                .getInt(EXPECTED_SENT_POSTCARDS, 2);
    }

    public static void setActualSentPostcards(Context context, int counter) {

        if (context == null) {

            return;
        }

        SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(context, PREF_FILE_NAME);
        editor.putInt(ACTUAL_SENT_POSTCARDS, counter);
        editor.apply();
    }

    public static int getActualSentPostcards(Context context) {

        // A null context yields 0, so threshold checks against it fail.
        return context != null ? PreferenceUtil.getPreferences(context, PREF_FILE_NAME)
                .getInt(ACTUAL_SENT_POSTCARDS, 0) : 0;
    }

    public static void setExpectedAppEnters(Context context, int expectedEnters) {

        int actualAppEnters = getActualAppEnters(context);
        SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(context, PREF_FILE_NAME);
        // Example: with 7 actual enters and an offset of 50, the stored target is 57.
        editor.putInt(EXPECTED_APP_ENTERS, actualAppEnters + expectedEnters);
        editor.apply();
    }

    public static int getActualAppEnters(Context context) {

        return context != null ? PreferenceUtil.getPreferences(context, PREF_FILE_NAME)
                .getInt(ACTUAL_APP_ENTERS, 0) : 0;
    }

    /**
     * When exactly one enter has been recorded, this getter writes a target of 1 + 2 = 3 before
     * reading. apply() updates the in-memory preferences right away, so the read below sees 3. If
     * no target has ever been written, the default is also 3.
     */
    public static int getExpectedAppEnters(Context context) {

        int actualAppEnters = getActualAppEnters(context);

        if (actualAppEnters == 1) {

            setExpectedAppEnters(context, 2);
        }

        return PreferenceUtil.getPreferences(context, PREF_FILE_NAME)
                .getInt(EXPECTED_APP_ENTERS, 3);
    }

    public static void setActualAppEnters(Context context, int actualAppEnters) {

        SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(context, PREF_FILE_NAME);
        editor.putInt(ACTUAL_APP_ENTERS, actualAppEnters);
        editor.apply();
    }

    public static int getAppRateClicks(Context context) {

        return PreferenceUtil.getPreferences(context, PREF_FILE_NAME)
                .getInt(LATER_BUTTON_CLIKED, 0);
    }

    /**
     * RateDialog calls this on every choice and on cancel, so the counter counts all responses
     * despite its key name.
     */
    public static void iterateAppRateClicks(Context context) {

        SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(context, PREF_FILE_NAME);
        editor.putInt(LATER_BUTTON_CLIKED, getAppRateClicks(context) + 1);
        editor.apply();
    }
}
