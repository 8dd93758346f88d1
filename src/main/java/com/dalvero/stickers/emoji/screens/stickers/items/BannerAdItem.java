/*
 * Wraps a Boolean flag in a ViewItem whose view type is always BANNER_AD.
 */
package com.dalvero.stickers.emoji.screens.stickers.items;

import com.dalvero.stickers.emoji.common.ui.ViewItem;
import com.dalvero.stickers.emoji.common.ui.ViewType;

public class BannerAdItem extends ViewItem<Boolean> {
    public BannerAdItem(Boolean data) {
        super(ViewType.BANNER_AD, data);
    }
}
