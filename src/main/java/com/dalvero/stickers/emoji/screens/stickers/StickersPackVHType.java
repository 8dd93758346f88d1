/*
 * Names the pack-row layout variants. StickersPacksVH picks one by matching the remote page-type
 * string to a constant name.
 */
package com.dalvero.stickers.emoji.screens.stickers;

public enum StickersPackVHType {
    WITH_NEW("WITH_NEW"),
    WITHOUT_NEW("WITHOUT_NEW"),
    ANIMATED("ANIMATED");

    private final String type;

    StickersPackVHType(final String text) {
        this.type = text;
    }

    public String getType() {
        return type;
    }

}
