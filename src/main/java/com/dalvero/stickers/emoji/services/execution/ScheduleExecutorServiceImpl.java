/*
 * Throttles calls using a single-thread scheduled executor. A no-op task waiting in its queue
 * marks a busy window that lasts millisecondsDelay.
 */
package com.dalvero.stickers.emoji.services.execution;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ScheduleExecutorServiceImpl implements ScheduleExecutorService {
    private final ScheduledThreadPoolExecutor executorService;
    private final int millisecondsDelay;

    public ScheduleExecutorServiceImpl(int millisecondsDelay) {
        this.millisecondsDelay = millisecondsDelay;
        executorService = new ScheduledThreadPoolExecutor(1);
    }

    @Override
    public boolean waitForExecutor() {
        // An empty queue means no window is open. With 300 ms, calls at 0, 100 and 350 ms return
        // true, false, true, because the task leaves the queue when it runs at 300 ms.
        if (executorService.getQueue().isEmpty()) {
            executorService.schedule(() -> {
            }, millisecondsDelay, TimeUnit.MILLISECONDS);
            return true;
        }
        return false;
    }


}
