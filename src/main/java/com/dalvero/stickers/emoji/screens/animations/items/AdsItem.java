/*
 * Wraps an arbitrary ad view object as a list row tagged with the ADS view type.
 */
package com.dalvero.stickers.emoji.screens.animations.items;

import com.dalvero.stickers.emoji.common.ui.ViewItem;
import com.dalvero.stickers.emoji.common.ui.ViewType;

public class AdsItem extends ViewItem<Object> {

    public AdsItem(Object adView) {
        super(ViewType.ADS, adView);
    }
}
