/*
 * Continuation that records the resumed value, sets the sign bit of label while keeping its low
 * bits, and calls RemoteApiDelegate.getDateRangeData again with itself as the continuation.
 */
package app.continuation.host;

import app.coroutine.result.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.coroutine4.CoroutineState;

import app.remote.RemoteApiDelegate;

public final class SuspendingHostContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteApiDelegate owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object reelPlayerHeader = this.owner.getDateRangeData(null, null, null, 0, 0, 0, 0, this);
        // The suspension marker must pass through unwrapped so that the caller suspends too. Any
        // other value is returned boxed in a Result.
        if (reelPlayerHeader == CoroutineState.COROUTINE_SUSPENDED) {
            return reelPlayerHeader;
        }
        return new Result(reelPlayerHeader);
    }

    public SuspendingHostContinuation(RemoteApiDelegate owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
