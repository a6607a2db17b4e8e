// A stand-in for the ThreatMetrix profiling SDK (com.tortazo.threatmetrix), not the real library: no reachable
// registry serves it. Holds the result type of a profiling request and the callback that receives it.
package com.tortazo.threatmetrix;

public final class TMXProfilingHandle {

    private TMXProfilingHandle() {
    }

    /** The outcome of one profiling request. */
    public static final class Result {
        private final String sessionID;
        private final TMXStatusCode status;

        public Result(String sessionID, TMXStatusCode status) {
            this.sessionID = sessionID;
            this.status = status;
        }

        public TMXStatusCode getStatus() {
            return status;
        }
    }

    /** Receives the result of a profiling request. */
    public interface Callback {
        void onResult(Result result);
    }
}
