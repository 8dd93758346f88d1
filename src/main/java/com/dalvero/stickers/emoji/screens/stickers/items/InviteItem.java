/*
 * Wraps a Boolean flag in a ViewItem whose view type is always STICKERS_INVITE.
 */
package com.dalvero.stickers.emoji.screens.stickers.items;

import com.dalvero.stickers.emoji.common.ui.ViewItem;
import com.dalvero.stickers.emoji.common.ui.ViewType;

public class InviteItem extends ViewItem<Boolean> {
    public InviteItem(Boolean data) {
        super(ViewType.STICKERS_INVITE, data);
    }
}
