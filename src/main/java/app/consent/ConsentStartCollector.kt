/*
 * Coroutine body that suspends in repeatOnLifecycle for the activity at STARTED, so an
 * ActivitySuspendBlock runs each time the activity is started and is cancelled when it drops below
 * that state. create copies the lambda with a new completion, and invoke runs that copy from label
 * 0.
 */
package app.consent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.RepeatOnLifecycleKt
import app.shared.ActivitySuspendBlock
import fr.ixvator.features.consentdialog.ConsentActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Runs the activity's collection block while the activity is at least started
public class ConsentStartCollector(
    val activity: ConsentActivity,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ConsentStartCollector(activity, completion as Continuation<Any?>)
    }

    public override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any = (create(scope, completion) as ConsentStartCollector).invokeSuspend(
            Unit
    )

    public override fun invokeSuspend(result: Any?): Any {
        val coroutine_suspended: Any = COROUTINE_SUSPENDED

        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val state = Lifecycle.State.STARTED
                val block = ActivitySuspendBlock(22, null, activity)
                // The label is set before the call, so a suspended call resumes at label 1, which
                // only checks the result. repeatOnLifecycle returns only once the lifecycle is
                // destroyed.
                this.label = 1
                if (RepeatOnLifecycleKt.repeatOnLifecycle(activity, state, block, this) === coroutine_suspended) {
                    return coroutine_suspended
                }
            }
            // On resume, a failed result is rethrown, and otherwise the body returns Unit.
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
