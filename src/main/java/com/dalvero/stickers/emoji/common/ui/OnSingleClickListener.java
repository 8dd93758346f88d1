/*
 * Debounces clicks: each click cancels any pending one and schedules onSingleClick 200 ms later on
 * the main thread, so clicks at 0 and 150 ms give one call at 350 ms.
 */
package com.dalvero.stickers.emoji.common.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {

    private static final int DELAY = 200;
    private Handler handler;
    private Runnable runnable;

    @Override
    public final void onClick(View v) {

        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        if (null != runnable) {
            handler.removeCallbacks(runnable);
        }

        runnable = () -> onSingleClick(v);
        handler.postDelayed(runnable, DELAY);
    }

    public abstract void onSingleClick(View view);
}
