/*
 * Pairs a Firebase Performance Trace with a changeable hasStop flag. The trace reference is fixed
 * at construction, while setHasStop can update the flag at any time.
 */
package com.dalvero.stickers.emoji.services.performance.trace;

import com.google.firebase.perf.metrics.Trace;

public class OOKTrace {

    private final Trace trace;
    /**
     * This is a boxed Boolean, so it may be null as well as true or false. Callers that unbox it
     * in a condition need it to be non-null.
     */
    private Boolean hasStop;

    public OOKTrace(Trace trace, Boolean hasStop) {
        this.trace = trace;
        this.hasStop = hasStop;
    }

    public Trace getTrace() {
        return trace;
    }

    public Boolean hasStop() {
        return hasStop;
    }

    public void setHasStop(Boolean hasStop) {
        this.hasStop = hasStop;
    }
}
