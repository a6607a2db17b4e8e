/*
 * Implements InterstitialLibertyMetrics by forwarding start and stop to the injected performance
 * trace reporter, both under the trace name defined in the interface's companion.
 */
package fr.ixvator.libraries.pubinterstitial

import fr.ixvator.libraries.metrics.traces.PerformanceTraceReporter
import fr.ixvator.libraries.pubinterstitial.InterstitialLibertyMetrics.Companion.INTERSTITIAL_DISPLAY_TRACE

import javax.inject.Inject

internal class InterstitialLibertyMetricsImpl @Inject constructor(
    private val performanceTraceReporter: PerformanceTraceReporter
) : InterstitialLibertyMetrics {

    override fun start() {
        performanceTraceReporter.startTrace(
            INTERSTITIAL_DISPLAY_TRACE
        )
    }

    /**
     * Uses the same name as start, so it targets the trace start opened.
     */
    override fun stop() {
        performanceTraceReporter.stopTrace(
            INTERSTITIAL_DISPLAY_TRACE
        )
    }
}
