/*
 * One check, waitForExecutor, whose boolean result tells the caller whether to go ahead now.
 */
package com.dalvero.stickers.emoji.services.execution;

public interface ScheduleExecutorService {
    boolean waitForExecutor();
}
