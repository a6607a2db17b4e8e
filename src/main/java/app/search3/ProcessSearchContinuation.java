/*
 * Resumption state for the static SearchRequestRepository.fetchRequest, which takes the repository
 * and this frame. invokeSuspend saves the result and sets the sign bit of stateBits before
 * re-entering, so the method knows it is resuming.
 */
package app.search3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessSearchContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final SearchRequestRepository owner;

    public ProcessSearchContinuation(SearchRequestRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return SearchRequestRepository.fetchRequest(this.owner, this);
    }
}
