/*
 * A one-step ContinuationImpl that carries the given CoroutineContext. On resume it rethrows a
 * failed Result and otherwise returns the value unchanged, which completes the wrapped
 * continuation.
 */
package app.coroutine4

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.throwOnFailure

// Completes with the value it is resumed with.
internal class ImmediateSuspendLambda<P>(completion: Continuation<P>, context: CoroutineContext) :
    ContinuationImpl(completion as Continuation<Any?>, context) {
    public override fun invokeSuspend(result: Any?): Any? {
        result.throwOnFailure()
        return result
    }
}
