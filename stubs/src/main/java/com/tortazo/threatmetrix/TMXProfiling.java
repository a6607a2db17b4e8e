// A stand-in for the ThreatMetrix profiling SDK (com.tortazo.threatmetrix), not the real library: no reachable
// registry serves it. A device-profiling SDK: this stand-in profiles nothing and sends nothing; each request is
// answered at once with TMX_NOT_AVAILABLE for its session id, so the app's flow goes on.
package com.tortazo.threatmetrix;

public final class TMXProfiling {

    private static final TMXProfiling instance = new TMXProfiling();

    private TMXProfiling() {
    }

    public static TMXProfiling getInstance() {
        return instance;
    }

    public void profile(TMXProfilingOptions options, TMXProfilingHandle.Callback callback) {
        String sessionID = options != null ? options.getSessionID() : null;
        if (callback != null) {
            callback.onResult(new TMXProfilingHandle.Result(sessionID, TMXStatusCode.TMX_NOT_AVAILABLE));
        }
    }
}
