/*
 * Suspend lambda used as a flow catch handler. invoke makes a fresh instance bound to the
 * collector and runs its state machine at once. At label 0 it emits ProgressState for variant 0 or
 * false otherwise, and it moves to label 1 first, so a resumed call only rethrows a failed result.
 */
package app.adview

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

// Emits a fixed fallback value into the collector, ignoring the caught error
public class EmitSuspendLambda(
    arity: Int,
    val variant: Int,
    continuation: Continuation<Any>?
) : SuspendLambda(arity, continuation), Function3<FlowCollector<Any>, Throwable?, Continuation<Any>?, Any> {
    var collector: FlowCollector<Any>? = null
    var label: Int = 0
    public override fun invoke(
        flowCollector: FlowCollector<Any>,
        cause: Throwable?,
        completion: Continuation<Any>?
    ): Any =
            EmitSuspendLambda(3, variant, completion).apply {
                collector = flowCollector
            }.invokeSuspend(Unit)

    public override fun invokeSuspend(result: Any?): Any {
        val coroutine_suspended: Any = COROUTINE_SUSPENDED
        val collector: FlowCollector<Any>? = this.collector
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val input = when (variant) {
                    0 -> ProgressState
                    else -> false
                }
                // The field is cleared before emitting, so no reference to the collector stays on
                // the instance while it is suspended.
                this.collector = null
                this.label = 1
                // If emit suspends, the marker is passed back up, and the coroutine later resumes
                // here with label 1.
                if (collector!!.emit(input, this) === coroutine_suspended) {
                    return coroutine_suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
