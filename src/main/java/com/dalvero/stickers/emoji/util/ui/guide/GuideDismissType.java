package com.dalvero.stickers.emoji.util.ui.guide;

/**
 * How a touch may dismiss a shown GuideView. The builder defaults to TARGET_VIEW.
 */
public enum GuideDismissType {
    OUTSIDE, // outside the message view
    ANY_WHERE,
    TARGET_VIEW
}
