/*
 * Continuation that records the resumed value, sets the sign bit of label while keeping its low
 * bits, and calls ServiceAdapter.getHolidaysBookingsItemsFlow again with itself as the
 * continuation.
 */
package app.continuation.host;

import app.coroutine.result.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.network6.ServiceAdapter;

import app.coroutine4.CoroutineState;

public final class SuspendingOwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceAdapter owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object holidaysBookingsItemsFlow = this.owner.getHolidaysBookingsItemsFlow(this);
        // The suspension marker must pass through unwrapped so that the caller suspends too. Any
        // other value is returned boxed in a Result.
        if (holidaysBookingsItemsFlow == CoroutineState.COROUTINE_SUSPENDED) {
            return holidaysBookingsItemsFlow;
        }
        return new Result(holidaysBookingsItemsFlow);
    }

    public SuspendingOwnerContinuation(ServiceAdapter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
