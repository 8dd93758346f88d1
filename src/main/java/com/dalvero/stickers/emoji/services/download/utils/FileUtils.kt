package com.dalvero.stickers.emoji.services.download.utils

import android.content.Context

import java.io.File

object FileUtils {
    fun getFile(name: String, uri: String, context : Context) : File{
        val myDir = context.getFilesDir().getPath()
        var extension = getExtensionFromUri(uri)
        // E.g. name "7" and uri "x/clip.mp4" give "shareVideo7.mp4" in filesDir. The same name and
        // extension always map to one file.
        val outputFilePath = "shareVideo$name.$extension"
        return  File(myDir, outputFilePath)
    }

    // Falls back to the whole uri when it contains no dot
    private fun getExtensionFromUri(uri: String): String {
        return uri.substringAfterLast(".")
    }
}
