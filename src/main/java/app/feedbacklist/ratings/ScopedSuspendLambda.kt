package app.feedbacklist.ratings

import app.awaiting.AwaitedResult
import app.awaiting.companionBlock
import app.coroutines.ValueEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Suspend block with two forms: the first hands [captured] to the [emitter]; the second keeps a
 * helper job running in the scope while it waits for the emitter's value, then cancels that job.
 */
class ScopedSuspendLambda private constructor(
        private val variant: Int,
        private val emitter: ValueEmitter,
        private val captured: Any?,
    ) : suspend (CoroutineScope) -> Any? {

    /**
     * Form 0 ignores the scope and only forwards the captured value to the emitter.
     */
    constructor(emitter: ValueEmitter, value: Any?) : this(0, emitter, value)

    constructor(emitter: ValueEmitter) : this(1, emitter, null)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (variant) {
            0 -> {
                emitter.emit(captured)
                Unit
            }
            else -> {
                // The helper job is tied to the scope; cancelling it in finally stops it even when
                // the wait throws or is cancelled.
                val job = scope.launch(block = companionBlock)
                try {
                    // Any value that is not an AwaitedResult fails here with a ClassCastException.
                    emitter.awaitValue() as AwaitedResult
                } finally {
                    job.cancel()
                }
            }
        }
    }

}
