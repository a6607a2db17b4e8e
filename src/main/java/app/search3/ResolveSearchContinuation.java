/*
 * Resumption state for the static SearchRequestRepository.scheduleRequest. It keeps a timestamp, a
 * database model and a repository across a suspension, and the resumed value goes to cachedResult.
 * invokeSuspend sets the sign bit of stateBits and re-enters scheduleRequest with the owner, a
 * null argument and this frame.
 */
package app.search3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveSearchContinuation extends ContinuationImpl {
    public long cachedTimestamp;
    public SearchRequestDatabaseModel cachedFlow;
    public Object cachedResult;
    public SearchRequestRepository cachedState;
    public int stateBits;
    public final SearchRequestRepository owner;

    public ResolveSearchContinuation(SearchRequestRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.cachedResult = result;
        this.stateBits |= Integer.MIN_VALUE;
        return SearchRequestRepository.scheduleRequest(owner, null, this);
    }
}
