/*
 * Wraps a Boolean flag in a ViewItem whose view type is always CUSTOM_BANNER_AD, set by the
 * constructor.
 */
package com.dalvero.stickers.emoji.screens.stickers.items;

import com.dalvero.stickers.emoji.common.ui.ViewItem;
import com.dalvero.stickers.emoji.common.ui.ViewType;

public class CustomBannerItem extends ViewItem<Boolean> {
    public CustomBannerItem(Boolean data) {
        super(ViewType.CUSTOM_BANNER_AD, data);
    }
}
