/*
 * Subscribes to owner.events() and writes what the flow emits into the Boolean state source,
 * through one of five collector set-ups chosen by caseIndex. It follows the suspend-lambda
 * protocol. invoke builds a fresh copy through create and starts it with a successful Unit result.
 * invokeSuspend then runs a two-step state machine on label: step 0 starts the collection, and
 * step 1 only checks the resume result. While the collection is suspended it returns
 * COROUTINE_SUSPENDED, and it returns Unit once the collection ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.conformity.photos

import androidx.camera.core.impl.c_2
import androidx.compose.runtime.MutableState
import app.flow.mapping.SwitchingFlowCollector
import flowmap.MappingFlowCollector
import flows.FlowCalls
import interaction.ButtonInteractionSource
import savedsearch.CaseMappingCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import results.ComposeUtils
import app.tenantprofile.situation.StateUpdater
import app.camera.TaskSuspendLambda

// Collects the owner's event flow into [source]; [caseIndex] picks the collector that is used.
class PurchaseDetailsSuspendLambda(
    val owner: ButtonInteractionSource,
    val source: MutableState<Boolean>,
    completion: Continuation<Any?>,
    val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * State machine step: 0 means not yet started, 1 means waiting on collect; any other value
     * makes invokeSuspend throw.
     */
    var label: Int = 0

    /**
     * Every copy keeps owner and source; a caseIndex outside 0..3 becomes 4, which invokeSuspend
     * handles in the same else branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (caseIndex) {
        0 -> PurchaseDetailsSuspendLambda(owner, source, completion as Continuation<Any?>, 0)
        1 -> PurchaseDetailsSuspendLambda(owner, source, completion as Continuation<Any?>, 1)
        2 -> PurchaseDetailsSuspendLambda(owner, source, completion as Continuation<Any?>, 2)
        3 -> PurchaseDetailsSuspendLambda(owner, source, completion as Continuation<Any?>, 3)
        else -> PurchaseDetailsSuspendLambda(owner, source, completion as Continuation<Any?>, 4)
    }

    /**
     * invoke never runs this instance directly: the copy starts at label 0, so the same lambda can
     * be started more than once.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as PurchaseDetailsSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Compared by identity (===) with what collect returns, to tell a real suspension from a
        // completed collection.
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> when (label) {
                0 -> {
                    ComposeUtils.throwIfFailure(result)
                    val flow = owner.events()
                    // label must change before collect, so that when collect suspends and later
                    // resumes this continuation, execution enters branch 1 instead of collecting a
                    // second time.
                    label = 1
                    if (FlowCalls.collect(flow, TaskSuspendLambda(16, null, source), this) === suspended) {
                        return suspended
                    }
                }
                // Resumed after the collection ended: a failed result is rethrown, otherwise
                // control falls through to return Unit.
                1 -> ComposeUtils.throwIfFailure(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            1 -> when (label) {
                0 -> {
                    ComposeUtils.throwIfFailure(result)
                    val flow = owner.events()
                    // Case 1 wraps StateUpdater(source, 0) in a SwitchingFlowCollector with
                    // argument 1; the else case builds a similar pair with 3 and a
                    // MappingFlowCollector.
                    val collector = StateUpdater(source, 0)
                    label = 1
                    if (flow.collect(SwitchingFlowCollector(collector, 1), this) === suspended) {
                        return suspended
                    }
                }
                1 -> ComposeUtils.throwIfFailure(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            2 -> when (label) {
                0 -> {
                    val list = c_2.w(result)
                    val flow = owner.events()
                    label = 1
                    // Cases 2 and 3 differ only in the last CaseMappingCollector argument, 0 here
                    // and 1 below.
                    if (flow.collect(CaseMappingCollector(list, source, 0), this) === suspended) {
                        return suspended
                    }
                }
                1 -> ComposeUtils.throwIfFailure(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            3 -> when (label) {
                0 -> {
                    val list = c_2.w(result)
                    val flow = owner.events()
                    label = 1
                    if (flow.collect(CaseMappingCollector(list, source, 1), this) === suspended) {
                        return suspended
                    }
                }
                1 -> ComposeUtils.throwIfFailure(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            else -> when (label) {
                0 -> {
                    ComposeUtils.throwIfFailure(result)
                    val flow = owner.events()
                    val collector = StateUpdater(source, 3)
                    label = 1
                    if (flow.collect(MappingFlowCollector(collector, 3), this) === suspended) {
                        return suspended
                    }
                }
                1 -> ComposeUtils.throwIfFailure(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Reached when collect finished without suspending, or on the resume of step 1.
        return Unit
    }
}
