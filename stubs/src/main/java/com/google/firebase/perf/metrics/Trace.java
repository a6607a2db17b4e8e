// A stand-in for Firebase Performance's trace (com.google.firebase:firebase-perf), not the real library:
// Central serves it, but it runs only on an initialized FirebaseApp, whose project options the tree does
// not hold. It keeps its start and stop times and reports them to no one.
package com.google.firebase.perf.metrics;

public class Trace {

    private final String name;
    private long startNanos = -1L;
    private long stopNanos = -1L;

    public Trace(String name) {
        this.name = name;
    }

    /** Starts the clock once; a second call does nothing. */
    public void start() {
        if (startNanos < 0L) {
            startNanos = System.nanoTime();
        }
    }

    /** Stops the clock of a started trace once; otherwise does nothing. */
    public void stop() {
        if (startNanos >= 0L && stopNanos < 0L) {
            stopNanos = System.nanoTime();
        }
    }
}
