/*
 * Row kinds that a ViewItem can carry, such as headers, content, stickers and ads.
 */
package com.dalvero.stickers.emoji.common.ui;

public enum ViewType {
    HEADER,
    CONTENT,
    ADS,
    OTHER,
    STICKERS,
    STICKERS_INVITE,
    CATEGORY_HEADER,
    BANNER_AD, CUSTOM_BANNER_AD
}
