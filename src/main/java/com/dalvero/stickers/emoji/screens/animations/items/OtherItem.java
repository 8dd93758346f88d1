/*
 * Wraps a plain title string as a list row tagged with the OTHER view type.
 */
package com.dalvero.stickers.emoji.screens.animations.items;

import com.dalvero.stickers.emoji.common.ui.ViewItem;
import com.dalvero.stickers.emoji.common.ui.ViewType;

public class OtherItem extends ViewItem<String> {

    public OtherItem(String title) {
        super(ViewType.OTHER, title);
    }
}
