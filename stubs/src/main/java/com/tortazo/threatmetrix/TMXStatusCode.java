// A stand-in for the ThreatMetrix profiling SDK (com.tortazo.threatmetrix), not the real library: no reachable
// registry serves it. The status codes of a profiling result.
package com.tortazo.threatmetrix;

public enum TMXStatusCode {
    /** Profiling completed. */
    TMX_OK,
    /** No profiling was done: this stand-in holds no profiling engine. */
    TMX_NOT_AVAILABLE
}
