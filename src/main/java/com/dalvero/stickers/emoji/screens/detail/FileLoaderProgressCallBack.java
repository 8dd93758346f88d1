/*
 * Receives download progress as an integer percentage.
 */
package com.dalvero.stickers.emoji.screens.detail;

public interface FileLoaderProgressCallBack {
    void updateProgress(int progress);
}
