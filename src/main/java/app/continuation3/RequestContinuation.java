package app.continuation3;

import Qd0.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.resume.TargetWrapper;

/**
 * Continuation state for the suspending {@link TargetWrapper#loadAvailability} call.
 */
public final class RequestContinuation extends ContinuationImpl {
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
    public final TargetWrapper owner;

    public RequestContinuation(TargetWrapper applicationNetworkSettings, ContinuationImpl $completion) {
        super($completion);
        this.owner = applicationNetworkSettings;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the label as already resumed, so the suspending method reuses
        // this continuation instead of wrapping it again.
        this.label |= Integer.MIN_VALUE;
        // All three arguments are null because the method restores its real state from this
        // continuation, not from the arguments.
        Object $result2 = owner.loadAvailability(null, null, null, this);
        // Passing the suspend marker up unchanged keeps the caller suspended; any other value is
        // final and gets boxed below.
        if ($result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return $result2;
        }
        return new Result($result2);
    }
}
