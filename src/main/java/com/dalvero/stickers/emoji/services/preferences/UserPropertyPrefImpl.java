/*
 * Persists the first-open time through PreferenceUtil's date helpers, under one fixed key and
 * name, using the Context passed in. The setter writes whatever value it receives without checking
 * for an earlier one, so keeping only the first open time is up to callers.
 */
package com.dalvero.stickers.emoji.services.preferences;

import android.content.Context;

import com.dalvero.stickers.emoji.util.PreferenceUtil;

public final class UserPropertyPrefImpl implements UserPropertyPref {
    private static final String USER_PROPERTY_PREF_KEY = "userPropertyPrefKey";
    private static final String USER_PROPERTY_PREF_NAME = "userPropertyPrefName";
    private final Context mContext;

    public UserPropertyPrefImpl(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void setFirstUserOpenTime(long value) {
        PreferenceUtil.setDate(mContext, value, USER_PROPERTY_PREF_KEY, USER_PROPERTY_PREF_NAME);
    }

    @Override
    public long getFirstUserOpenTime() {
        return PreferenceUtil.getDate(mContext, USER_PROPERTY_PREF_KEY, USER_PROPERTY_PREF_NAME);
    }
}
