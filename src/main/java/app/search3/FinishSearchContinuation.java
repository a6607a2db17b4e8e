/*
 * Resumption state for SearchRequestRepository.fetchRecentRequests. On resume, invokeSuspend
 * stores the value, ORs Integer.MIN_VALUE into stateBits to flag a resume, and calls
 * fetchRecentRequests again with a null argument and this frame.
 */
package app.search3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FinishSearchContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final SearchRequestRepository owner;

    public FinishSearchContinuation(SearchRequestRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetchRecentRequests(null, this);
    }
}
