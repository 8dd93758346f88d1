/*
 * Stores and returns the time of the user's first app open as a long.
 */
package com.dalvero.stickers.emoji.services.preferences;

public interface UserPropertyPref {
    void setFirstUserOpenTime(long date);

    long getFirstUserOpenTime();
}
