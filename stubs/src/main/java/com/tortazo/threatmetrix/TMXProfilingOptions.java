// A stand-in for the ThreatMetrix profiling SDK (com.tortazo.threatmetrix), not the real library: no reachable
// registry serves it. The options of one profiling request.
package com.tortazo.threatmetrix;

public class TMXProfilingOptions {

    private String sessionID;

    public TMXProfilingOptions setSessionID(String sessionID) {
        this.sessionID = sessionID;
        return this;
    }

    public String getSessionID() {
        return sessionID;
    }
}
