/*
 * Runs the same two-step state machine as CreateCoroutineWithReceiver, but on ContinuationImpl
 * with an explicit CoroutineContext. The block and anything it suspends on therefore see that
 * context.
 */
package app.coroutine4

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.throwOnFailure

// Runs [block] with [receiver] on the first resume and hands the result through on the second.
private class CreateCoroutineWithReceiverAndContext<in T>(
    completion: Continuation<T>,
    context: CoroutineContext,
    private val block: Function2<Any?, Continuation<T>, Any?>,
    private val receiver: Continuation<*>
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    /**
     * The label is 0 before the block runs, 1 while awaiting its result and 2 once done. A resume
     * at 2 throws IllegalStateException, so the continuation can be resumed at most twice.
     */
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (this.label) {
            0 -> {
                this.label = 1
                result.throwOnFailure()
                return this.block.invoke(this.receiver, this as Continuation<Any?>)
            }

            1 -> {
                this.label = 2
                result.throwOnFailure()
                return result
            }

            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
