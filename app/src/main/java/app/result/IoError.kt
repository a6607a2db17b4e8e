/*
 * Internal failure result wrapping an IOException, printed with an IO label.
 */
package app.result

import java.io.IOException

internal data class IoError(
    override val throwable: IOException,
) : FailureResult() {
    override fun toString(): String = "IO(throwable=$throwable)"
}
