/*
 * Continuation for CompositeGateway.checkEligibility: resuming saves the value in result, sets the
 * sign bit of state, then calls checkEligibility with two nulls and itself.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final CompositeGateway repository;

    public ClearContinuation(CompositeGateway compositeGateway, Continuation continuation) {
        super(continuation);
        this.repository = compositeGateway;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Lower bits such as a state of 1 survive the OR.
        this.state |= Integer.MIN_VALUE;
        return this.repository.checkEligibility(null, null, this);
    }
}
