/*
 * Times the interstitial display wait through the performance trace reporter, like
 * InterstitialLibertyMetricsImpl, but under its own private trace name and without implementing
 * that interface.
 */
package fr.ixvator.libraries.pubinterstitial

import fr.ixvator.libraries.metrics.traces.PerformanceTraceReporter

import javax.inject.Inject

internal class InterstitialMetrics @Inject constructor(private val performanceTraceReporter: PerformanceTraceReporter) {
    companion object {
        private const val INTERSTITIAL_DISPLAY_TRACE = "intersitial_display_waiting_time"
    }

    fun start() {
        performanceTraceReporter.startTrace(
            traceName = INTERSTITIAL_DISPLAY_TRACE
        )
    }

    fun stop() {
        performanceTraceReporter.stopTrace(
            traceName = INTERSTITIAL_DISPLAY_TRACE
        )
    }
}
