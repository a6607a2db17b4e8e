/*
 * Turns a caught error into one value emitted on the collector, with the mode choosing its form: a
 * request-failed Failure, a zero count, a default-badge Failure, an Error wrapping the cause, or a
 * LicensesFailure. Only modes 0 and 1 record the cause with CrashReporter.
 */
package notification.flow

import kotlinx.coroutines.flow.FlowCollector
import app.outcome.Outcome.Failure
import app.notifications2.FindLabelContinuation
import app.result3.Error
import app.licenses.LicensesFailure
import app.badge.Badge
import app.welletra.CrashReporter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

class ErrorEmitter(private val mode: Int, private val collector: FlowCollector<Any?>, private val cause: Throwable) {

    suspend fun emitError() {
        when (mode) {
            0 -> {
                CrashReporter.instance().recordError(cause)
                collector.emit(Failure(FindLabelContinuation.REQUEST_FAILED))
            }
            1 -> {
                CrashReporter.instance().recordError(cause)
                // Zero matches the count that AuthKeyLoader returns for a missing key.
                collector.emit(0)
            }
            2 -> {
                // Plain cancellation is passed on; timeouts are emitted as a failure.
                if (cause is CancellationException && cause !is TimeoutCancellationException) throw cause
                collector.emit(Failure(Badge.DEFAULT))
            }
            3 -> {
                collector.emit(Error(cause))
            }
            else -> {
                collector.emit(LicensesFailure(cause))
            }
        }
    }
}
