/*
 * Declares a download contract reporting results through success, progress and failure callbacks;
 * the failure callback also receives the success and progress callbacks.
 */
package com.dalvero.stickers.emoji.services.download

import android.net.Uri
import com.dalvero.stickers.emoji.services.download.utils.HttpStatus

interface DownloadService {

    fun download(
        path: String?,
        isAfterFailed: Boolean,
        onFailed: (status: HttpStatus, throwable: String, onSuccess: (Uri) -> Unit, downloadPercent: (Int) -> Unit) -> Unit,
        onSuccess: (uri: Uri) -> Unit,
        onProgressChanged: (Int) -> Unit,
        loadTryNr: Int = 0
    )
}
