/*
 * Tracks list navigation state for user logging in static fields shared across the app.
 * setPrevPage and setPrevPageId set the current action type and parent page id. Together they form
 * a key "type_parentId" under which the last visible item and the first position are stored.
 * Callers must set the page before using the key-based methods, or values go under the wrong key;
 * unset parts appear as "null" in the key.
 */
package com.dalvero.stickers.emoji.services.activitylog;

import com.dalvero.stickers.emoji.util.PageUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class UserLogUtil {
    private static final Map<String, Integer> lastVisibleItemBeforeScroll = new HashMap<>();
    private static final Map<String, Integer> firstPosition = new TreeMap<>();
    private static String lastActionType;
    private static String lastActionParentId;

    private UserLogUtil() {

    }

    public static Integer getLastVisibleItemBeforeScroll() {
        // Returns -1 when no value is stored for the current page key.
        var last = lastVisibleItemBeforeScroll.get(lastActionType + "_" + lastActionParentId);
        return last != null ? last : -1;
    }

    public static void setLastVisibleItemBeforeScroll(int last) {
        // Stores one less than the given index; e.g. last 5 is stored as 4.
        lastVisibleItemBeforeScroll.put(lastActionType + "_" + lastActionParentId, last - 1);
    }

    public static void setFirstPosition(String lastActionType, String lastActionParentId, int first) {
        // Positions are not recorded while the postcard detail page is showing.
        if (!PageUtil.isPostcardDetailPage()) {
            firstPosition.put(lastActionType + "_" + lastActionParentId, first);
        }
    }

    public static Integer getFirstPosition(String lastActionType, String lastActionParentId) {
        var last = firstPosition.get(lastActionType + "_" + lastActionParentId);
        return last != null ? last : -1;
    }

    public static void setPrevPageId(String id) {
        lastActionParentId = id;
    }

    /**
     * Adds "Scroll" when the given position is past the stored one. E.g. stored 4 with scrollState
     * 6 gives "typeScroll", while 3 gives "type". With nothing stored the limit is -1, so any
     * position of 0 or more counts as scrolling.
     */
    public static String getPrevAction(int scrollState) {
        if (scrollState > getLastVisibleItemBeforeScroll()) {
            return lastActionType + "Scroll";
        }
        return lastActionType;
    }

    public static String getPrevPage() {
        return lastActionType != null ? lastActionType : "";
    }

    public static void setPrevPage(String lastActionType) {
        UserLogUtil.lastActionType = lastActionType;
    }

}
