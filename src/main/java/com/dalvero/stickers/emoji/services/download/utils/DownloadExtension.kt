/*
 * Streams a URL into this file as a cold flow of progress, success or error results, run on the IO
 * dispatcher. The connection is instrumented for Firebase Performance, then bytes are copied in 8
 * KB chunks, each followed by a percentage when the length is known. Any Exception becomes an
 * Error result marked as no-internet or generic, so collectors never receive the exception itself.
 */
package com.dalvero.stickers.emoji.services.download.utils

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.dalvero.stickers.emoji.services.activitylog.LogUtil
import java.io.File
import java.io.FileOutputStream
import java.net.ConnectException
import java.net.SocketException
import java.net.URL
import java.net.URLConnection
import java.net.UnknownHostException
import java.nio.channels.Channels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal fun File.download(link: String?): Flow<DownloadResult> = flow {
    run {

        val url = URL(link)
        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
        // This is -1 when the server sends no length, which turns off progress.
        val fileSize = connection.contentLength

        connection.getInputStream().use { input ->
            Channels.newChannel(input).use { rbc ->
                FileOutputStream(this@download).use { fos ->

                    val dataBuffer = ByteArray(1024 * 8)
                    var bytesRead: Int
                    var totalBytesRead = 0L
                    var progress: Int

                    bytesRead = input.read(dataBuffer)
                    while (bytesRead >= 0) {
                        fos.write(dataBuffer, 0, bytesRead)
                        totalBytesRead += bytesRead
                        bytesRead = input.read(dataBuffer)
                        if (fileSize > 0) {
                            // Example: 8192 of 16384 bytes gives 50; the Long product keeps large
                            // files from overflowing Int.
                            progress = ((totalBytesRead * 100) / fileSize).toInt()
                            emit(DownloadResult.Progress(progress))
                        }
                    }
                }
            }
        }

        LogUtil.d("mediaSuccessfullyLoaded", link)
        // Emitted only after the streams close, so the file is fully written.
        emit(DownloadResult.Success)
    }
}.catch { e ->
    if (e !is Exception) throw e
    val status = if (e.isNoNetworkException()) {
        HttpStatus.NO_INTERNET_CONNECTION
    } else {
        HttpStatus.ERROR
    }
    emit(DownloadResult.Error(status, e.toString()))
}.flowOn(Dispatchers.IO)

/**
 * Matches exact classes only, so subclasses of these exceptions count as generic errors.
 */
private fun Exception.isNoNetworkException(): Boolean {
    if (javaClass == SocketException::class.java) return true
    if (javaClass == UnknownHostException::class.java) return true
    if (javaClass == ConnectException::class.java) return true
    return false
}
