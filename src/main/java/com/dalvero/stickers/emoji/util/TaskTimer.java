/*
 * Debounces calls: each startTimer restarts a 300 ms countdown. Only after 300 ms with no further
 * call does the listener get onTimerTaskFinish, with the most recent prevPage.
 */
package com.dalvero.stickers.emoji.util;

import android.os.CountDownTimer;

public class TaskTimer extends CountDownTimer {

    private TaskTimerInterface listener;
    private String prevPage;
    private boolean isTimerRunning = false;

    public TaskTimer() {
        super(300, 100);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        //Do nothing
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            isTimerRunning = false;
            listener.onTimerTaskFinish(prevPage);
        }
    }

    public void startTimer(TaskTimerInterface callback, String prevPage){
        this.listener = callback;
        this.prevPage = prevPage;
        // A call while running cancels and restarts the countdown, so the earlier pending callback
        // does not fire.
        if (isTimerRunning) {
            resetTimer();
        } else {
            isTimerRunning = true;
            start();
        }
    }

    private void resetTimer() {
        cancel();
        start();
    }

    public interface TaskTimerInterface {
        void onTimerTaskFinish(String prevPage);
    }
}
