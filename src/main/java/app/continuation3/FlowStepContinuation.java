package app.continuation3;

import Qd0.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ads12.ActionHandler;

/**
 * Continuation state for the suspending {@link ActionHandler#fetchDetails} call.
 */
public final class FlowStepContinuation extends ContinuationImpl {
    /**
     * Value the coroutine is resumed with.
     */
    public Object result;
    /**
     * State machine label.
     */
    public int label;
    /**
     * Object whose suspending call is resumed.
     */
    public final ActionHandler owner;

    public FlowStepContinuation(ActionHandler bootstrapInitializer, ContinuationImpl $completion) {
        super($completion);
        this.owner = bootstrapInitializer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the label as already resumed, so the suspending method reuses
        // this continuation instead of wrapping it again.
        this.label |= Integer.MIN_VALUE;
        // Arguments are null because the method restores its real state from this continuation's
        // fields, not from the arguments.
        Object $result2 = owner.fetchDetails(null, this);
        // Passing the suspend marker up unchanged keeps the caller suspended; any other value is
        // final and gets boxed below.
        if ($result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return $result2;
        }
        return new Result($result2);
    }
}
