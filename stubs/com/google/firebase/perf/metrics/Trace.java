// Stand-in for Firebase Performance Monitoring (not served here): a trace that measures its own duration.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

public class Trace {
    private final String name;
    private long startMs = -1;
    private long durationMs = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startMs = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startMs >= 0) durationMs = SystemClock.elapsedRealtime() - startMs;
    }
}
