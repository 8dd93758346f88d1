/*
 * Keeps OOKTrace objects under string keys, so one caller can store a trace and another can later
 * fetch or delete it by that same key.
 */
package com.dalvero.stickers.emoji.services.performance.helpers;

import com.dalvero.stickers.emoji.services.performance.trace.OOKTrace;

public interface AppTraceHelper {
    void setTrace(String key, OOKTrace trace);

    void deleteTrace(String key);

    OOKTrace getTrace(String key);
}
