/*
 * Internal failure result wrapping a TimeoutException, printed with a Timeout label.
 */
package app.result

import java.util.concurrent.TimeoutException

internal data class TimeoutError2(
    override val throwable: TimeoutException,
) : FailureResult() {
    override fun toString(): String = "Timeout(throwable=$throwable)"
}
