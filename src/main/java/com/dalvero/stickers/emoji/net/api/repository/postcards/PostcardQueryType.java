/*
 * Labels the kind of postcard query that ran. ApiPostcardsRepository uses the constant's name in
 * failure log events.
 */
package com.dalvero.stickers.emoji.net.api.repository.postcards;

import com.dalvero.stickers.emoji.services.performance.utils.PerformanceKeys;

public enum PostcardQueryType {
    HOME,
    CATEGORY,
    MY_POSTCARD,
    SIMILAR,
    UNKNOWN;

    /**
     * HOME and SIMILAR map to their own keys. Every other constant, MY_POSTCARD and UNKNOWN
     * included, falls back to the category key.
     */
    PerformanceKeys getPerformanceEvent() {
        PerformanceKeys event;

        if (this.equals(HOME)) {
            event = PerformanceKeys.API_HOME_POSTCARDS;
        } else if (this.equals(SIMILAR)) {
            event = PerformanceKeys.API_SIMILAR_POSTCARDS;
        } else {
            event = PerformanceKeys.API_CATEGORY_POSTCARDS;
        }

        return event;
    }
}
