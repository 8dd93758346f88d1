package com.dalvero.stickers.emoji.screens.animations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Backport of {@link List#of} that builds an unmodifiable list of non-null elements.
 */
final public class ListBackportUtil {

    public static List listOf(Object element) {
        // Wraps the single element. A null element still throws.
        return listOf(new Object[] {element});
    }

    public static List listOf(Object[] elements) {
        // Any null element throws NullPointerException. An empty array gives an empty unmodifiable
        // list.
        final List list = new ArrayList(elements.length);
        for (Object el : elements) {
            list.add(Objects.requireNonNull(el));
        }
        return Collections.unmodifiableList(list);
    }
}
