/*
 * Continuation for CompositeGateway.fetchAccountType that also offers an enabled flag and a
 * Success value; on resume it stores the value, marks state and calls fetchAccountType with null,
 * false and itself.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.outcome.Outcome.Success;

public final class FlagContinuation extends ContinuationImpl {
    public boolean enabled;
    public Object result;
    public int state;
    public Success value;
    public final CompositeGateway repository;

    public FlagContinuation(CompositeGateway compositeGateway, Continuation continuation) {
        super(continuation);
        this.repository = compositeGateway;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes state negative, so 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchAccountType(null, false, this);
    }
}
