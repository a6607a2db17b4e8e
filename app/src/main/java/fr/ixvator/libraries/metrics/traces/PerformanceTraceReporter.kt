package fr.ixvator.libraries.metrics.traces

/**
 * The PerformanceTraceReporter interface defines the contract for reporting performance traces.
 * Throughout this documentation, 'trace' refers to a 'Performance Trace'.
 */
interface PerformanceTraceReporter {
    /**
     * Starts a performance trace with the given name.
     *
     * @param traceName The name of the trace.
     */
    fun startTrace(traceName: String)

    /**
     * Stops a performance trace with the given name.
     *
     * @param traceName The name of the trace.
     */
    fun stopTrace(traceName: String)

    /**
     * Cancel a performance trace with the given name.
     *
     * @param traceName The name of the trace.
     */
    fun cancelTrace(traceName: String)

    /**
     * Times the execution time of a block of synchronous code.
     *
     * @param traceName The name of the trace.
     * @param block The block of code to time.
     */
    fun trace(traceName: String, block: () -> Unit)
}
