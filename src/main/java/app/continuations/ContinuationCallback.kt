package app.continuations

import Nf0.m_2
import wc.C

/**
 * Resumes [continuation] from a [C] result callback. With [mode] 0 the received value is
 * delivered as a success; with any other mode the received value is a [Throwable] and is
 * delivered as a failure. A continuation that is already completed is left untouched.
 */
class ContinuationCallback(
    private val continuation: m_2<Any?>,
    private val mode: Int,
) : C<Any?> {
    /**
     * Each callback is built for one mode, so a single instance always reports either successes or
     * failures.
     */
    override fun onResult(result: Any?) {
        when (mode) {
            0 -> {
                if (!continuation.y()) {
                    continuation.resumeWith(Result.success(result))
                }
            }
            else -> {
                // The cast runs before the completion check, so a non-Throwable result throws
                // ClassCastException even when nothing would be resumed.
                val error = result as Throwable
                if (!continuation.y()) {
                    continuation.resumeWith(Result.failure(error))
                }
            }
        }
    }
}
