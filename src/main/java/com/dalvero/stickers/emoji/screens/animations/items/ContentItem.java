/*
 * Wraps a postcard as a CONTENT list row and can also record the row position it was created for.
 */
package com.dalvero.stickers.emoji.screens.animations.items;

import com.dalvero.stickers.emoji.common.ui.ViewItem;
import com.dalvero.stickers.emoji.common.ui.ViewType;
import com.dalvero.stickers.emoji.net.models.Postcard;

public class ContentItem extends ViewItem<Postcard> {

    /**
     * Boxed so that the one-argument constructor leaves it null, which getPosition reports as -1.
     */
    private Integer position;

    public ContentItem(Postcard model) {
        super(ViewType.CONTENT, model);
    }

    public ContentItem(Postcard model, int position) {
        super(ViewType.CONTENT, model);
        this.position = position;
    }

    public int getPosition() {
        if (position != null) {
            return position;
        }
        return -1;
    }
}
