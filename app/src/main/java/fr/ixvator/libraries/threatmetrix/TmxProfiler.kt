package fr.ixvator.libraries.threatmetrix

import com.tortazo.threatmetrix.TMXProfilingHandle
import com.tortazo.threatmetrix.TMXProfilingOptions

/**
 * This functional interface is a wrapper to ThreatMetrix TMXProfiling object.
 */
public fun interface TmxProfiler {

    /**
     * Starts TMX profiling.
     *
     * @param options             Profiling options
     * @param onResult   Callback for indicating the results of profiling
     */
    public fun profile(
        options: TMXProfilingOptions,
        onResult: (TMXProfilingHandle.Result) -> Unit
    )
}
