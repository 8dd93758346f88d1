/*
 * Holds string keys in the form TranslatesUtil.translate accepts. translate looks each key up in
 * the loaded translation map, then as the name of an R.string field, and returns the key itself if
 * both fail. So each value must match the map key and the resource name exactly. The constant name
 * can change freely, but changing a value changes both lookups.
 */
package com.dalvero.stickers.emoji.util;

public class TranslateKeys {

    private TranslateKeys() {
        //hide default constructor
    }

    /**
     * Keys for the loading text, back label and rating dialog: its title, message, negative and
     * positive buttons and the later option.
     */
    public static final String MAKING_MAGIC = "making_magic";
    public static final String BACK = "back";
    public static final String RATE_TITLE = "rate_title";
    public static final String RATE_DIALOG_MESSAGE= "rate_dialog_message";
    public static final String RATING_DIALOG_NEGATIVE= "rating_dialog_negative";
    public static final String RATING_DIALOG_POSITIVE = "rating_dialog_positive";
    public static final String RATE_DIALOG_UPDATE_LATER= "rate_dialog_update_later";

    public static final String SEND = "send";
    public static final String OTHER = "other";
    public static final String OK = "ok";

    public static final String MORE_POSTCARDS = "more_postcards";
    public static final String SIMILAR = "similar";
    /**
     * From here on several values differ from their constant names, for example REFRESH is
     * refresh_title and NO_CONTENT_TITLE_TEXT is not_found_title_text. Any new resource must be
     * named after the value.
     */
    public static final String REFRESH = "refresh_title";
    public static final String ERROR_MESSAGE = "error_message";

    public static final String NO_CONTENT_HEADER_TEXT = "no_content_header_text";
    public static final String NO_CONTENT_TITLE_TEXT = "not_found_title_text";
    public static final String NO_CONTENT_MESSAGE_TEXT = "not_found_message_text";
    public static final String RESPONSE_FAIL_TITLE_TEXT = "response_fail_title_text";
    public static final String RESPONSE_FAIL_MESSAGE_TEXT = "response_fail_message_text";
    public static final String GO_HOME_TEXT = "go_home_text";
    public static final String RELOAD = "reload";
    public static final String UPDATE_FALLBACK_MESSAGE = "update_fallback_message";
    public static final String UPDATE_POP_UP_TEXT = "update_pop_up_text";
    public static final String NOT_FOUND_ANIMATION = "not_found_animation_title";
    public static final String FORCED_POPUP_TITLE = "forced_popup_title";
    public static final String FORCED_POPUP_BTN_TEXT = "forced_popup_btn_text";
    public static final String FORCED_POPUP_MESSAGE = "forced_popup_message";
    public static final String TITLE_STICKERS = "title_stickers";
    public static final String TITLE_SETS = "title_sets";
    public static final String TITLE_FREE = "title_free";
    public static final String TITLE_ANIMATIONS = "title_animations";
    public static final String TITLE_ANIMATION_NEW = "title_animation_new";
    public static final String TITLE_CATEGORIES = "title_categories";
    public static final String TITLE_CATEGORIES_SUB = "title_categories_sub";
    /**
     * The value here is longer than the constant name suggests; only the value is used for lookup.
     */
    public static final String ADD_STICKER_PACK_FAILED = "add_pack_fail_prompt_update_whatsapp";
    public static final String ADD_TO_WHATSAPP = "add_to_whatsapp";
    public static final String ADD_TO_FAVORITE_DESCRIPTION_1 = "add_to_favorite_description_1";
    public static final String ERROR_MESSAGE_POPUP_THANKS = "error_message_popup_thanks";
    public static final String MESSAGE_PRESS_AGAIN_TO_CLOSE_APP = "message_press_again_to_close_app";


    public static final String CHECK_INTERNET_CONNECTION = "check_internet_connection";
    public static final String FAVORITE_TEXT = "favorite_text";
    public static final String FAVORITE_TITLE = "favorite_title";
    public static final String SOMETHING_WENT_WRONG = "something_went_wrong";
    public static final String BIG_ANIMATIONS = "big_animations";

    /**
     * Two separate keys, one for several sticker packs and one for a single pack.
     */
    public static final String STICKERS_PACKS_INVITE_FRIENDS = "stickers_packs_invite_friends";
    public static final String STICKERS_PACK_INVITE_FRIENDS = "stickers_pack_invite_friends";

    public static final String MENU_TITLE_STICKERS = "menu_title_stickers";
    public static final String PACKS_TITLE = "packs_title";
    public static final String LANGUAGE_TITLE = "language_title";
    public static final String SETTINGS_TITLE = "settings_title";

    /**
     * The value names a postcard dialog although the constant does not; lookups use the value.
     */
    public static final String SHARE_DIALOG_TITLE = "share_postcard_dialog_title";

    public static final String SHARE_STICKER_TOP_TITLE = "share_sticker_top_title";
    public static final String SHARE_STICKER_SEND_TITLE = "share_sticker_send_title";
    public static final String SHARE_STICKER_GUIDE_TITLE = "share_sticker_guide_title";

    /**
     * Instruction keys have short values such as sticker_instruction_ok, not the constant names.
     */
    public static final String STICKER_INSTRUCTION_BUTTON_ACCEPT = "sticker_instruction_ok";
    public static final String STICKER_INSTRUCTION_TEXT_VIEW_DONT_SHOW = "sticker_instruction_dont_show";

    public static final String STICKER_INSTRUCTION_TEXT_VIEW_NAME = "sticker_instruction_add";

    public static final String WHERE_IS_INTERNET = "where_is_internet";

    public static final String INVITE_FRIEND_TITLE = "invite_friend_title";

    public static final String STICKER_NOT_FOUND = "sticker_not_found";
    public static final String STICKER_PACK_ADDED = "sticker_pack_added";

    /**
     * Resolves under interstitial_title, without the word header.
     */
    public static final String INTERSTITIAL_HEADER_TITLE = "interstitial_title";

    /**
     * Button, subtitle and title text for the notification permission dialog.
     */
    public static final String NOTIFICATION_PERMISSIONS_DIALOG_ACTION_BUTTON_TITLE = "notification_permissions_dialog_action_button_title";
    public static final String NOTIFICATION_PERMISSIONS_DIALOG_SUBTITLE = "notification_permissions_dialog_subtitle";
    public static final String NOTIFICATION_PERMISSIONS_DIALOG_TITLE = "notification_permissions_dialog_title";

    public static final String PRIVACY_ADS_TITLE = "privacy_ads_title";
}
