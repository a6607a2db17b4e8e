/*
 * A one-step restricted continuation: on resume it rethrows a failed Result via throwOnFailure and
 * otherwise passes the value on to its completion.
 */
package app.coroutine4

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.throwOnFailure

// Completes with the value it is resumed with.
internal class ImmediateCompletion<P>(completion: Continuation<P>) :
    RestrictedContinuationImpl(completion as Continuation<Any?>) {
    public override fun invokeSuspend(result: Any?): Any? {
        result.throwOnFailure()
        return result
    }
}
