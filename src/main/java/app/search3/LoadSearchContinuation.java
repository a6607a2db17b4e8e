/*
 * Resumption state for SearchRequestRepository.fetchRequests, which takes this frame as its first
 * argument. On resume it stores the result, sets the sign bit of stateBits, and passes two nulls
 * after itself.
 */
package app.search3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSearchContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final SearchRequestRepository owner;

    public LoadSearchContinuation(SearchRequestRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetchRequests(this, null, null);
    }
}
