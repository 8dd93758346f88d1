/*
 * Lists the share flows the app offers. Each carries a translation key for its share text, and
 * getActionType gives its action name. APP and STICKERS both map to "inviteFriends", while STICKER
 * and POSTCARD each have a name of their own.
 */
package com.dalvero.stickers.emoji.services.share;

public enum ShareType {
    APP("stickers_packs_invite_friends"),
    STICKERS("stickers_pack_invite_friends"),
    STICKER(""),
    POSTCARD("");

    private final String shareTextKey;

    ShareType(String key) {
        this.shareTextKey = key;
    }

    public String getShareTextKey() {
        return shareTextKey;
    }

    public String getActionType(){
        String actionType;
        // Every one of the four constants has its own case, so none of them reaches the default
        // branch.
        switch (this){
            case APP:
            case STICKERS:
                actionType = "inviteFriends";
                break;
            case STICKER:
                actionType = "shareStickerToFriends";
                break;
            case POSTCARD:
                actionType = "shareAnimationToFriends";
                break;
            default:
                throw new IncompatibleClassChangeError();
        }
        return actionType;
    }
}
