/*
 * Represents a download's state as plain success, an integer progress update, or an error carrying
 * a status, message and optional exception.
 */
package com.dalvero.stickers.emoji.services.download.utils

sealed class DownloadResult {
    object Success : DownloadResult()
    data class Progress(val progress: Int) : DownloadResult()
    data class Error(val code: HttpStatus, val message: String, val cause : Exception? = null) : DownloadResult()
}
