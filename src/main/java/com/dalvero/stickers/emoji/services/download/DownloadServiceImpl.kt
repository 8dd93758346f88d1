/*
 * Downloads the file for a relative path into local storage, joining a link from StorageUtil
 * picked by the try number with a file picked from a timestamp and the path. Work runs in a new IO
 * coroutine, and each result from the download flow is passed to a callback. A generic error
 * causes one more download call with the try number raised; a no-internet error or a second
 * generic error goes to onFailed. The outcome reaches callers only through the callbacks.
 */
package com.dalvero.stickers.emoji.services.download

import android.content.Context
import android.net.Uri
import com.dalvero.stickers.emoji.services.download.utils.DownloadResult
import com.dalvero.stickers.emoji.services.download.utils.FileUtils
import com.dalvero.stickers.emoji.services.download.utils.HttpStatus
import com.dalvero.stickers.emoji.services.download.utils.download
import com.dalvero.stickers.emoji.services.download.utils.fileToUri
import com.dalvero.stickers.emoji.util.StorageUtil
import com.dalvero.stickers.emoji.util.date.DateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DownloadServiceImpl(private val context: Context) : DownloadService {
    override fun download(
        path: String?,
        isAfterFailed: Boolean,
        onFailed: (status: HttpStatus, throwable: String, onSuccess: (Uri) -> Unit, downloadPercent: (Int) -> Unit) -> Unit,
        onSuccess: (uri: Uri) -> Unit,
        onProgressChanged: (Int) -> Unit,
        loadTryNr: Int
    ) {
        // A null path returns at once without calling any callback.
        if (path == null) return

        CoroutineScope(Dispatchers.IO).launch {
            val link = StorageUtil.getCdnLink(loadTryNr)
            val timestampDate = DateUtils.getTimestampDate()
            val file = FileUtils.getFile(timestampDate, path, context)

            // Local copy of the try number, raised before the retry so the nested call gets the
            // next attempt number.
            var finalLoadTryNr = loadTryNr

            file.download(link = link + path).collect {
                when (it) {
                    is DownloadResult.Success -> onSuccess(file.fileToUri(context))
                    is DownloadResult.Progress -> onProgressChanged(it.progress)
                    is DownloadResult.Error -> {

                        // A generic error is retried once before reporting the failure
                        if (it.code == HttpStatus.ERROR) {
                            // With loadTryNr 0 this retries with 1; a call already at 1 reports
                            // the error instead.
                            if (finalLoadTryNr < 1) {
                                finalLoadTryNr += 1

                                // The retry launches its own coroutine and fetches a fresh link
                                // and file.
                                download(
                                    path = path,
                                    isAfterFailed = true,
                                    onFailed = onFailed,
                                    onSuccess = onSuccess,
                                    onProgressChanged = onProgressChanged,
                                    loadTryNr = finalLoadTryNr
                                )
                            } else {
                                onFailed(it.code, it.message, onSuccess, onProgressChanged)
                            }
                        } else {
                            onFailed(it.code, it.message, onSuccess, onProgressChanged)
                        }

                    }
                }

            }
        }
    }
}
