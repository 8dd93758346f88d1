/*
 * Receives taps from the category strip; a null postcard means the trailing tile.
 */
package com.dalvero.stickers.emoji.screens.stickers;

import com.dalvero.stickers.emoji.net.models.Postcard;

public interface HeaderCategoryCallback {

    void onClick(Postcard item);
}
