/*
 * Base for repositories that read from and write to one Firestore collection, named by table.
 * getData asks for a document whose key field matches, maps it with the given function, and
 * notifies the callback at most once. Success, an empty result, a failure and a 7-second timeout
 * race on an atomic flag, and only the first one to arrive acts. Whichever path wins stops the
 * performance metric. insertDocument adds a document without any callback and logs failures under
 * insertErrorTag.
 */
package com.dalvero.stickers.emoji.net.api.repository.base

import android.os.Handler
import android.os.Looper
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService
import com.dalvero.stickers.emoji.services.activitylog.LogUtil
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService
import com.dalvero.stickers.emoji.services.performance.utils.PerformanceKeys
import com.dalvero.stickers.emoji.util.LoadDataInterface
import com.dalvero.stickers.emoji.util.network.NetworkState
import com.dalvero.stickers.emoji.util.network.State
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseFireStoreRepository<T>(
    protected val db: FirebaseFirestore,
    protected val logService: ActivityLogService,
    protected val performanceService: AppPerformanceService,
    protected var performanceKey: PerformanceKeys,
    protected var errorTag: String,
    protected var insertErrorTag: String,
    protected var table: String
) {

    protected fun getData(key: String, mapper: (DocumentSnapshot) -> T, callback: LoadDataInterface<T>): Unit {
        performanceService.startMetric(performanceKey)
        // Timeout, success and failure each try to flip this flag from false to true, and only the
        // first one to do so runs. A late result is dropped, so the callback never fires twice.
        val isCallbackHandled = AtomicBoolean(false)
        // Uses the main looper, so the timeout runnable runs on the main thread.
        val handler = Handler(Looper.getMainLooper())
        val timeoutRunnable = Runnable {
            if (isCallbackHandled.compareAndSet(false, true)) {
                logService.logToYandex(
                    errorTag, mapOf(
                        "cause" to "Timeout",
                        "Timeout" to "7000ms",
                        "key" to performanceKey.name
                    )
                )
                performanceService.stopMetric(performanceKey)
                callback.onFails(NetworkState(State.EMPTY))
            }
        }

        // If Firestore has not answered within 7000 ms, the callback gets State.EMPTY, and any
        // answer that comes later is ignored because of the flag.
        handler.postDelayed(timeoutRunnable, 7000L)

        db.collection(table)
            .whereEqualTo("key", key)
            .limit(1)
            .get()
            .addOnSuccessListener {
                if (isCallbackHandled.compareAndSet(false, true)) {
                    // Cancels the pending timeout so it does not run after the result was
                    // delivered.
                    handler.removeCallbacks(timeoutRunnable)
                    if (it.isEmpty) {
                        LogUtil.d("FireStore", "Error: $key: ${"Document is empty"}")
                        performanceService.stopMetric(performanceKey)
                        callback.onFails(NetworkState(State.EMPTY))
                    } else {
                        // limit(1) leaves at most one document, so index 0 is the only match.
                        val data = mapper(it.documents[0])

                        LogUtil.d("FireStore", "Success: $key")
                        performanceService.stopMetric(performanceKey)
                        callback.onSuccess(data)
                    }
                }
            }
            .addOnFailureListener {
                if (isCallbackHandled.compareAndSet(false, true)) {
                    handler.removeCallbacks(timeoutRunnable)
                    logService.logToYandex(
                        errorTag, mapOf(
                            "cause" to (it.message ?: "Unknown error"),
                            "key" to performanceKey.name
                        )
                    )
                    performanceService.stopMetric(performanceKey)
                    // Failures and timeouts reach the callback as State.EMPTY, the same as an
                    // empty query.
                    callback.onFails(NetworkState(State.EMPTY))
                }
            }
    }


    /**
     * Firestore generates the document id, and the key appears only in the logs. Callers are never
     * told whether the insert succeeded.
     */
    protected fun insertDocument(document: Map<String, Any>, key: String) {
        LogUtil.d("FireStore", "Insert: $key")
        db.collection(table).add(document)
            .addOnSuccessListener {
                LogUtil.d("FireStore", "Insert: Success: $key")
            }
            .addOnFailureListener {
                logService.logToYandex(
                    insertErrorTag, mapOf(
                        "cause" to (it.message ?: "Unknown error"),
                        "key" to performanceKey.name
                    )
                )
            }
    }
}
