/*
 * Coroutine continuation that, when resumed, stores the resume value, marks flags and calls the
 * owner's step again with itself.
 */
package app.flow.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public FlowHandler fn;
    public final FlowProcessor owner;
    public Object resumeValue;
    public int flags;

    public StepContinuation(FlowProcessor flowProcessor, Continuation continuation) {
        super(continuation);
        this.owner = flowProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.flags |= Integer.MIN_VALUE;
        // The argument is null, and the step's result, including the suspension marker, is
        // returned unchanged.
        return this.owner.step(null, this);
    }
}
