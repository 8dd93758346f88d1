/*
 * Receives the downloaded file, or null when downloading fails.
 */
package com.dalvero.stickers.emoji.screens.detail;

import java.io.File;

public interface ImageDownloadCallback {
    void storeFile(File file);
}
