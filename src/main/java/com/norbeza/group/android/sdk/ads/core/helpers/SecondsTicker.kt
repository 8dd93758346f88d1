/*
 * Calls onTick every intervalSeconds with a running count that starts at 1. Calling start again
 * while it is running does nothing. stop cancels the loop and resets the count, so the next start
 * counts from 1 again.
 */
package com.norbeza.group.android.sdk.ads.core.helpers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class SecondsTicker(
    private val intervalSeconds: Long,
    private val scope: CoroutineScope = CoroutineScope(Job()),
    private val onTick: (tick: Long) -> Unit,
) {
    private var job: Job? = null
    private var tick: Long = 0L

    init {
        require(intervalSeconds > 0) { "intervalSeconds must be > 0" }
    }

    fun start() {
        if (job?.isActive == true) return                // already running, no-op
        job = scope.launch {
            while (isActive) {
                // The wait comes before the tick: with intervalSeconds 5, the first tick fires
                // after 5000 ms, not at start.
                delay(intervalSeconds * 1000)
                tick++
                onTick(tick)
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
        tick = 0L
    }
}
