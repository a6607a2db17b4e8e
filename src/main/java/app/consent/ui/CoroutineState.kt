/*
 * Holds the resume state for the suspending ConsentComposables.ConfirmAction. It stores the result
 * it is resumed with and calls that function again, passing itself as the continuation.
 */
package app.consent.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CoroutineState(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var owner: Any? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(obj: Any?): Any? {
        this.result = obj
        // The sign bit is ORed in, leaving the lower bits of label intact.
        this.label = this.label or Int.MIN_VALUE
        return ConsentComposables.ConfirmAction(null, null, null, null, this)
    }
}
