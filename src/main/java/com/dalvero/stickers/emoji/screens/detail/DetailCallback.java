/*
 * Callback through which a chosen postcard and the page it was opened from are delivered.
 */
package com.dalvero.stickers.emoji.screens.detail;

import com.dalvero.stickers.emoji.net.models.Postcard;

public interface DetailCallback {
    void postcardCallback(Postcard postcard, String prevPage);
}
