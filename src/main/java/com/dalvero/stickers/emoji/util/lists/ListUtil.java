/*
 * Returns the given list itself, or a new empty ArrayList when passed null.
 */
package com.dalvero.stickers.emoji.util.lists;

import java.util.ArrayList;
import java.util.List;

public class ListUtil {

    private ListUtil() {
    }

    public static <T> List<T> safe(List<T> iterable) {
        return iterable == null ? new ArrayList<>() : iterable;
    }
}
