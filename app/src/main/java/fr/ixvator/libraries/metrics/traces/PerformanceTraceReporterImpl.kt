/*
 * Keeps one running Firebase Performance trace per sanitized name in a concurrent map. startTrace
 * creates, starts and stores a trace, stopTrace removes and stops it, and cancelTrace only removes
 * it. Every method sanitizes the name first, so callers can pass raw names.
 */
package fr.ixvator.libraries.metrics.traces

import androidx.annotation.VisibleForTesting
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * Reports traces to Firebase Performance, one running trace per sanitized name.
 */
class PerformanceTraceReporterImpl @Inject constructor(
    private val firebasePerformance: FirebasePerformance,
) : PerformanceTraceReporter {

    private val traces = ConcurrentHashMap<String, Trace>()

    override fun startTrace(traceName: String) {
        val name = traceName.sanitize()
        // A second start under the same sanitized name replaces the stored trace.
        traces[name] = firebasePerformance.newTrace(name).apply { start() }
    }

    override fun stopTrace(traceName: String) {
        traces.remove(traceName.sanitize())?.stop()
    }

    /**
     * Drops the running trace without stopping it, so it is never recorded.
     */
    override fun cancelTrace(traceName: String) {
        traces.remove(traceName.sanitize())
    }

    override fun trace(traceName: String, block: () -> Unit) {
        startTrace(traceName)
        try {
            block()
        } finally {
            stopTrace(traceName)
        }
    }
}

@VisibleForTesting
fun String.sanitize(): String {
    val maxLength = 100
    // Truncates to 100 characters before trimming, so "__Load " becomes "Load".
    return take(maxLength).dropWhile { it == '_' || it == ' ' }.trimEnd()
}
