/*
 * Receives share-flow events: the share dialog appearing, the dialog being dismissed, and the user
 * tapping a share target.
 */
package com.dalvero.stickers.emoji.services.share;

public interface ShareServiceCallback {
    void onDialogAppeared();

    void onDialogDismissed();

    void didTapShareItem();
}
