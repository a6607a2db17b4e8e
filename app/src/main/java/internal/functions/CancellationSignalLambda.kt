package internal.functions

import android.os.CancellationSignal

/**
 * Cancels [signal] when invoked; with [kind] 0 only when a [Throwable] is passed.
 */
class CancellationSignalLambda<T : Throwable?>(
    private val signal: CancellationSignal,
    private val kind: Int
) : Function1<T, Unit> {

    override fun invoke(p1: T) {
        when (kind) {
            // Kind 0 ignores a null argument, which lets it serve as a completion handler that
            // cancels only on failure.
            0 -> if (p1 != null) signal.cancel()
            else -> signal.cancel()
        }
    }
}
