/*
 * Builds a shareable content URI for a file through the FileProvider whose authority is the app's
 * package name plus ".fileprovider".
 */
package com.dalvero.stickers.emoji.services.download.utils

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File

fun File.fileToUri(context: Context): Uri {
    return FileProvider.getUriForFile(
        context,
        context.getPackageName() + ".fileprovider",
        this,
    )
}
