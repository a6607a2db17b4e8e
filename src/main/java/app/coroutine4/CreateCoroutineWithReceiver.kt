/*
 * A restricted-suspension continuation that runs a receiver block once and then completes with
 * whatever value resumes it. Its label moves from 0 to 1 to 2, and any resume after that throws.
 */
package app.coroutine4

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.throwOnFailure

// Runs [block] with [receiver] on the first resume and hands the result through on the second.
private class CreateCoroutineWithReceiver<in T>(
    completion: Continuation<T>,
    private val receiver: Continuation<*>,
    private val block: Function2<Any?, Continuation<T>, Any?>
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (this.label) {
            0 -> {
                this.label = 1
                result.throwOnFailure()
                // If the block suspends, its later resume lands in label 1. In either step,
                // throwOnFailure first rethrows a failed Result.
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
