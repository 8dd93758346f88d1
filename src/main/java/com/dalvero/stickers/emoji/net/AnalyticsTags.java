/*
 * Supplies a shared set of string constants, grouped by inline headings into event actions,
 * parameter names and values. Every member is a public static final String, so callers share one
 * spelling per tag. The string, not the constant's name, is what any caller receives, and several
 * values differ in wording from their names. The class holds no state or behaviour.
 */
package com.dalvero.stickers.emoji.net;

public class AnalyticsTags {

    /**
     * The private constructor stops code outside the class from creating an instance; the members
     * are reached statically.
     */
    private AnalyticsTags(){}

    //Event Actions
    public static final String CLICK = "click";
    /**
     * Both action values are single lowercase words, unlike most values further down, which are
     * camelCase.
     */
    public static final String VIEW_LOG_ACTION = "view";

    //Parameters
    public static final String ERROR = "error";
    /**
     * Parameter names are short keys. CLIENT_ID holds "client" and SLOT_ID holds "slot", so the Id
     * suffix exists only in the Java names.
     */
    public static final String SHOW = "show";
    public static final String REQUEST = "request";
    public static final String MODE = "mode";
    public static final String SHARED_POSTCARD = "sharedPostcard";
    public static final String LINK = "link";
    public static final String CLIENT_ID = "client";
    public static final String CUSTOM_AD = "customAd";
    /**
     * FIRST_AD and SECOND_AD hold just "first" and "second"; nothing in either value mentions ads.
     */
    public static final String FIRST_AD = "first";
    public static final String SECOND_AD = "second";
    public static final String STORAGE = "storage";
    public static final String CAUSE = "cause";
    public static final String SLOT_ID = "slot";


    //Values
    public static final String OPEN_POSTCARD_FROM_CATEGORIES_PAGE = "openAnimationPageFromCategoriesPage";
    /**
     * Several POSTCARD constants hold values worded with Animation. For example,
     * OPEN_POSTCARD_FROM_CATEGORIES_PAGE is "openAnimationPageFromCategoriesPage", so search by
     * the string when tracing a value back to its constant.
     */
    public static final String OPEN_POSTCARD_FROM_POSTCARD_PAGE = "openAnimationPageFromAnimationPage";
    public static final String OPEN_POSTCARD_PAGE_FROM_SIMILAR = "openAnimationPageFromSimilar";
    public static final String OPEN_POSTCARD_PAGE = "openAnimationDetailsPage";
    public static final String HOME_SLIDER_MENU = "homeSliderMenu";
    public static final String OPEN_CATEGORY_POSTCARDS_PAGE = "openCategoryAnimationsPage";
    public static final String OPEN_CATEGORIES_MENU = "openCategoryMenu";
    /**
     * This value starts with an uppercase letter, unlike its neighbours, and Java string
     * comparison is case-sensitive.
     */
    public static final String OPEN_POSTCARD = "OpenPostcard";
    public static final String OPEN_HOME_POSTCARDS = "openHomePostcards";
    public static final String POSTCARDS_BACK = "animationsBack";
    public static final String CATEGORIES_BACK = "categoriesBack";
    public static final String OPEN_POSTCARD_FROM_STICKERS_SLIDER = "openAnimationPageFromStickersSlider";
    public static final String OPEN_TAGS = "openTags";
    public static final String OPEN_POSTCARD_PAGE_BY_CLICK_NEXT_BTN = "openAnimationPageByClickNextBtn";
    public static final String OPEN_POSTCARD_PAGE_BY_CLICK_PREV_BTN = "openAnimationPageByClickPrevBtn";
    public static final String ERROR_ON_ANDROID = "errorOccurredOnAndroid";
    /**
     * These two values use snake_case while the surrounding values use camelCase.
     */
    public static final String API_CONFIGS_REQ_FAILED = "api_configs_req_failed";
    public static final String API_POSTCARDS_REQ_FAILED = "api_postcards_req_failed";
    public static final String SLOW_DATA_LOADING = "slowDataLoading";
    public static final String MEDIA_DOWNLOAD_FAILED = "mediaDownloadFailed";
    public static final String MEDIA_DOWNLOAD_COMPLETED = "mediaDownloadCompleted";
    public static final String MEDIA_SUCCESSFULLY_LOADED = "mediaSuccessfullyLoaded";
    public static final String INDEX_OUT_OF_BOUND_ON_POSTCARD_LIST = "indexOutOfBoundOnPostcardList";

    /**
     * SUCCESS and FAILED are generic outcome values, separate from the more specific success and
     * failure strings defined later.
     */
    public static final String SUCCESS = "success";
    public static final String FAILED = "failed";
    /**
     * SHOW above is a parameter name. INIT_SHOW and FAILED_TO_SHOW are distinct values with their
     * own strings.
     */
    public static final String INIT_SHOW = "initShow";
    public static final String FAILED_TO_SHOW = "failedToShow";
    /**
     * This value is capitalised like a Java class name, unlike the camelCase values around it.
     */
    public static final String DECRYPTION_EXCEPTION = "DecryptionException";
    public static final String SETTINGS_PAGE_OPENED = "settingsPageOpened";
    public static final String SETTINGS_CLICK_RATE = "settingsClickRate";
    public static final String SETTINGS_CLICK_INVITE = "settingsClickInvite";
    public static final String SETTINGS_CLICK_LANGUAGES = "settingsClickLanguages";
    public static final String ERROR_PAGE_OPENED = "errorPageOpened";
    public static final String ERROR_404_PAGE_OPENED = "error404PageOpened";
    public static final String LANGUAGE_PAGE_OPENED = "languagePageOpened";
    public static final String LANGUAGE_FIELD = "language ";
    public static final String OOK_AD_FIELD = "ook_ad_";
    public static final String EXPECTED_SHOWS = "expectedShows";
    public static final String LOAD_TRY_NR = "loadTryNr";
    public static final String NET_STATE_CANT_BE_FETCHED =  "netStateCantBeFetched";
    public static final String CLEAR_CACHE = "clearCache";
    public static final String INVITE_FRIENDS = "inviteFriends";

    /**
     * OPEN_ANIMATION_PAGE ("openAnimationPage") and OPEN_POSTCARD_PAGE
     * ("openAnimationDetailsPage") hold different strings despite their similar wording.
     */
    public static final String OPEN_ANIMATIONS_PAGE_FROM_NAV_MENU = "openAnimationsPageFromNavMenu";
    public static final String OPEN_ANIMATION_PAGE = "openAnimationPage";
    public static final String OPEN_STICKER_PAGE_FROM_SIMILAR = "openStickerPageFromSimilar";
    /**
     * These three values share the frc_ prefix and use snake_case, unlike the camelCase values
     * around them.
     */
    public static final String FRC_RES_TIMEOUT = "frc_response_timeout";
    public static final String FRC_REQ_FAILED = "frc_req_failed";
    public static final String FRC_REQ_CANCELED = "frc_req_canceled";


    public static final String BIG_POSTCARD_NOT_FOUND = "bigPostcardNotFound";
    public static final String THUMB_NOT_FOUND = "thumbNotFound";
    /**
     * The value, "postcardViewIsNullOnShare", is more specific than the constant name.
     */
    public static final String LOG_SHARE_ON_NULL = "postcardViewIsNullOnShare";

    /**
     * In this group, opening a sticker page has four variants (three points, plain, next,
     * previous) and closing has two.
     */
    public static final String OPEN_THREE_POINTS_STICKER_PAGE = "openThreePointsStickerPage";
    public static final String OPEN_STICKER_PAGE = "openStickerPage";
    public static final String CLOSE_STICKER_PAGE_CLICK_X = "closeStickerPageByClickX";
    public static final String CLOSE_STICKER_PAGE = "closeStickerPage";
    public static final String OPEN_STICKER_PAGE_CLICK_NEXT = "openStickerPageByClickNextBtn";
    public static final String OPEN_STICKER_PAGE_CLICK_PREV = "openStickerPageByClickPrevBtn";
    public static final String STICKER_NOT_FOUND = "stickerNotFound";
    public static final String CONFIG_REQ_IS_NULL = "stateLayoutIsNull";

    public static final String OPEN_UPLOAD_PAGE = "openUploadPage";
    public static final String OPEN_STICKERS_PACKS_FROM_NAV_MENU = "openStickersPacksPageFromNavMenu";
    public static final String OPEN_STICKERS_PACKS_PAGE = "openStickersPacksPage";
    public static final String VIEW_STICKERS_PACK_FREE_PAGE = "viewStickersPackFreePage";
    public static final String OPEN_STICKERS_PACK_FREE_PAGE = "openStickersPackFreePage";

    /**
     * From here to CANCELED_ADD_FREE_STICKERS_PACK, each add-free-pack constant has a NotFree twin
     * further down with the same suffix. FAILED_ADD_FREE_STICKERS_PACK_NO_WHATS_APP and
     * FAILED_ADD_NOT_FREE_STICKERS_PACK_NO_WHATS_APP are one such pair.
     */
    public static final String ADD_FREE_PACK_CLICK = "addFreePackClick";
    public static final String SUCCESS_ADD_FREE_STICKERS_PACK = "successAddFreeStickersPack";
    public static final String FAILED_ADD_FREE_STICKERS_PACK = "failedAddFreeStickersPack";
    public static final String FAILED_ADD_FREE_STICKERS_PACK_WITH_NULL_ACTIVITY = "failedAddFreeStickersPackWithNullActivity";
    public static final String FAILED_ADD_FREE_STICKERS_PACK_NO_WHATS_APP = "failedAddFreeStickersPackNoWhatsApp";
    public static final String FAILED_ADD_FREE_STICKERS_PACK_WHEN_NOT_WHITELISTED = "failedAddFreeStickersPackWithNotWhitelisted";

    /**
     * This VIP pair mirrors the free-page pair VIEW_STICKERS_PACK_FREE_PAGE and
     * OPEN_STICKERS_PACK_FREE_PAGE.
     */
    public static final String OPEN_VIP_STICKERS_PACK_PAGE = "openVipStickersPackPage";
    public static final String VIEW_VIP_STICKERS_PACK_PAGE = "viewVipStickersPackPage";

    public static final String TRY_ADD_FREE_STICKERS_PACK = "tryAddFreeStickersPack";
    public static final String CANCELED_ADD_FREE_STICKERS_PACK = "canceledAddFreeStickersPack";

    public static final String TRY_ADD_NOT_FREE_STICKERS_PACK = "tryAddNotFreeStickersPack";
    public static final String CANCELED_ADD_NOT_FREE_STICKERS_PACK = "canceledAddNotFreeStickersPack";
    public static final String FAILED_ADD_NOT_FREE_STICKERS_PACK_WITH_NULL_ACTIVITY = "failedAddNotFreeStickersPackWithNullActivity";
    public static final String ADD_NOT_FREE_PACK_CLICK = "addNotFreePackClick";
    public static final String FAILED_ADD_NOT_FREE_STICKERS_PACK_NO_WHATS_APP = "failedAddNotFreeStickersPackNoWhatsApp";
    public static final String FAILED_ADD_NOT_FREE_STICKERS_PACK_WHEN_NOT_WHITELISTED = "failedAddNotFreeStickersPackWithNotWhitelisted";
    public static final String SUCCESS_ADD_NOT_FREE_STICKERS_PACK = "successAddNotFreeStickersPack";
    public static final String FAILED_ADD_NOT_FREE_STICKERS_PACK = "failedAddNotFreeStickersPack";

    /**
     * These constant names carry no Free or NotFree marker, unlike the two families above.
     */
    public static final String FAILED_ADD_STICKERS_PACK_WITH_NULL_PACK = "failedAddStickersPackWithNullPack";
    public static final String FAILED_ADD_STICKERS_PACK_ON_PACK_NULL = "failedAddStickersPackOnPackNull";
    public static final String FAILED_ADD_STICKERS_PACK_WHEN_NOT_WHITELISTED = "failedAddStickersPackWithNotWhitelisted";
    public static final String CANCELED_ADD_STICKERS_PACK_ON_PACK_NULL = "canceledAddStickersPackOnPackNull";
    public static final String FAILED_ADD_STICKERS_PACK_WITH_NULL_ACTIVITY = "failedAddStickersPackWithNullActivity";
    public static final String FAILED_ADD_STICKERS_PACK_NO_WHATS_APP_ON_PACK_NULL = "failedAddNotFreeStickersPackNoWhatsAppOnPackNull";

    public static final String RATING_FEEDBACK_CLICKED = "ratingFeedbackCLicked";
    public static final String RATING_RATE_CLICKED = "ratingRateCLicked";
    public static final String RATING_LATER_CLICKED = "ratingLaterClicked";
    /**
     * Together these three cover the update dialog: opening it, accepting and declining.
     */
    public static final String UPDATE_DIALOG_OPEN = "updateDialogOpen";
    public static final String ACCEPT_UPDATE_VERSION = "acceptUpdateVersion";
    public static final String DECLINE_UPDATE_VERSION = "declineUpdateVersion";
    public static final String STICKERS_INSTR_DIALOG_OPEN = "stickersInstrPopupDialogOpen";
    public static final String RATE_DIALOG_OPEN = "ratePopupDialogOpen";
    public static final String FORCED_DIALOG_OPEN = "forceDialogOpen";
    public static final String SHARE_DIALOG_OPEN = "openShareDialog";
    public static final String GIF_SEND_DIALOG_OPEN = "shareDialogOpen";
    /**
     * NOTIFICATION_DISABLED ("notificationDisabled") and NOTIFICATIONS_DISABLE
     * ("notificationDisable") further down hold different strings, so choose by the exact value
     * needed.
     */
    public static final String NOTIFICATION_DISABLED = "notificationDisabled";
    public static final String NOTIFICATION_ENABLE = "notificationEnable";

    public static final String SEND_STICKER = "sendSticker";
    public static final String STICKER_SHARE_TUTORIAL = "stickerShareTutorial";
    public static final String VIEW_INTERFACE_IN_SHARE_STICKER_IS_NULL = "viewInterfaceInShareStickerIsNull";
    public static final String ACTIVITY_IS_NULL = "activityIsNull";
    public static final String CLICK_STICKER = "clickSticker";
    public static final String CLICK_STICKER_SHARE = "clickStickerShare";

    public static final String SHARE_STICKER = "shareSticker";
    public static final String SHARE_STICKER_TO_FRIENDS = "shareStickerToFriends";
    /**
     * SHARE_POSTCARD and SEND_BUTTON hold Animation wording in their values, and SEND_BUTTON's
     * value also names the send-for-free button.
     */
    public static final String SHARE_POSTCARD = "shareAnimationToFriends";
    public static final String SEND_BUTTON = "shareAnimationBySendForFreeBtn";
    /**
     * The NotificationsPopUp-family values start with an uppercase letter, and the last three join
     * a suffix with an underscore, as in "NotificationsPopUp_X".
     */
    public static final String NOTIFICATIONS_POPUP = "NotificationsPopUp";
    public static final String NOTIFICATIONS_POPUP_ALLOW = "NotificationsAllow";
    public static final String NOTIFICATIONS_POPUP_REJECT = "NotificationsReject";
    public static final String NOTIFICATIONS_POPUP_GOOD = "NotificationsPopUp_Good";
    public static final String NOTIFICATIONS_POPUP_X = "NotificationsPopUp_X";
    public static final String NOTIFICATIONS_POPUP_BACKGROUND = "NotificationsPopUp_background";
    public static final String NOTIFICATIONS_ENABLE = "notificationEnable";
    public static final String NOTIFICATIONS_DISABLE = "notificationDisable";
    public static final String NOTIFICATIONS_ERROR_ON_LAUNCH = "notificationErrorOnLaunch";


    //Animation banner
    public static final String ANIMATION_BANNER_VIEW = "animationBannerView";
    public static final String ANIMATION_BANNER_OPEN = "animationBannerOpen";
    public static final String MORE_ANIMATION_STICKERS = "moreAnimationStickers";

    public static final String CONFIG_API_REQ_FAILED = "config_api_req_failed";
    /**
     * FIRE_STORE holds "FireStore", a capitalised single word, while the FIRE_STORE_ constants
     * below use lowercase snake_case values.
     */
    public static final String FIRE_STORE = "FireStore";

    //FIRE_STORE
    public static final String FIRE_STORE_CATEGORIES_INSERT_FAILED = "fire_store_categories_insert_failed";
    public static final String FIRE_STORE_CATEGORIES_REQ_FAILED = "fire_store_categories_req_failed";
    public static final String FIRE_STORE_CATEGORY_CHILDREN_INSERT_FAILED = "fire_store_category_children_insert_failed";
    public static final String FIRE_STORE_CATEGORY_CHILDREN_REQ_FAILED = "fire_store_category_children_req_failed";
    public static final String FIRE_STORE_CONFIGS_INSERT_FAILED = "fire_store_configs_insert_failed";
    public static final String FIRE_STORE_CONFIGS_REQ_FAILED = "fire_store_configs_req_failed";
    public static final String FIRE_STORE_POSTCARDS_INSERT_FAILED = "fire_store_postcards_insert_failed";
    public static final String FIRE_STORE_POSTCARDS_REQ_FAILED = "fire_store_postcards_req_failed";
    public static final String FIRE_STORE_SIMILAR_POSTCARDS_INSERT_FAILED = "fire_store_similar_postcards_insert_failed";
    public static final String FIRE_STORE_SIMILAR_POSTCARDS_REQ_FAILED = "fire_store_similar_postcards_req_failed";
    public static final String FIRE_STORE_SLIDER_POSTCARDS_INSERT_FAILED = "fire_store_slider_postcards_insert_failed";
    public static final String FIRE_STORE_SLIDER_POSTCARDS_REQ_FAILED = "fire_store_slider_postcards_req_failed";
    public static final String FIRE_STORE_STICKER_PACKS_INSERT_FAILED = "fire_store_sticker_packs_insert_failed";
    public static final String FIRE_STORE_STICKER_PACKS_REQ_FAILED = "fire_store_sticker_packs_req_failed";

    /**
     * This is the only value written entirely in uppercase, and it matches its constant name
     * exactly.
     */
    public static final String SQLITE_IS_FULL = "SQLITE_IS_FULL";

    //Special for OOK API
    public static final String OOK_AD_LOG = "custom_ad_logs";
}
