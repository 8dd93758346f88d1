/*
 * Outcomes a NetworkState can hold. NetworkState.setCode maps only five of them to codes.
 */
package com.dalvero.stickers.emoji.util.network;

public enum State {

    LOADING,
    SUCCESS,
    NOT_FOUND,
    NO_NETWORK,
    FAILED,
    MEDIA_FILE_NOT_FOUND,
    FAILURE,
    DISMISS_INTERSTITIAL,
    SUCCESS_SHARE,
    SHOWING_INTERSTITIAL,
    EMPTY,
    SKIP
}
