/*
 * Lets shared code read an adapter's postcards by position or as a whole list.
 */
package com.dalvero.stickers.emoji.common.ui;

import com.dalvero.stickers.emoji.net.models.Postcard;

import java.util.List;

public interface PostcardAdapterInterface {
    Postcard getPostcard(int position);

    List<Postcard> getPostcards();
}
