/*
 * Marker view type with no methods; SharePresenter is parameterized on it.
 */
package com.dalvero.stickers.emoji.screens.sharedialog;

public interface ShareView {
}
