/*
 * Holds every OOKTrace in one static HashMap, so all AppTraceHelperImpl instances read and write
 * the same entries. setTrace and deleteTrace ignore a null key, so nothing is ever stored under
 * null. As a result, getTrace returns null for a null or missing key.
 */
package com.dalvero.stickers.emoji.services.performance.helpers;

import com.dalvero.stickers.emoji.services.performance.trace.OOKTrace;

import java.util.HashMap;
import java.util.Map;

public class AppTraceHelperImpl implements AppTraceHelper {

    private static final Map<String, OOKTrace> traces = new HashMap<>();


    @Override
    public void setTrace(String key, OOKTrace val) {
        if (key != null) {
            // Replaces any trace already stored under this key. A null val is stored as well, and
            // getTrace then returns null just as it does for an absent key.
            traces.put(key, val);
        }
    }

    @Override
    public void deleteTrace(String key) {
        if (key != null) {
            traces.remove(key);
        }
    }

    @Override
    public OOKTrace getTrace(String key) {
        return traces.get(key);
    }
}
