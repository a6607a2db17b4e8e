// A stand-in for Firebase Performance (com.google.firebase:firebase-perf), not the real library: Central serves
// it, but it runs only on an initialized FirebaseApp, whose project options the tree does not hold.
// Traces are made and timed here but sent nowhere.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public final class FirebasePerformance {

    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    /** A new trace under the given name, not started yet. */
    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }

    /** A new trace under the given name, already started. */
    public static Trace startTrace(String traceName) {
        Trace trace = getInstance().newTrace(traceName);
        trace.start();
        return trace;
    }
}
