/*
 * Continuation for SearchFiltersViewModel.saveSearchRequest that saves a timestamp, the request, a
 * suspend lambda, a two-argument function, a value and an index between suspensions. Here state
 * plays the label role, and error receives every resumption value, success or failure.
 */
package app.ads.ui2;

import fr.ixvator.core.search.SearchRequestModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SearchRequestContinuation extends ContinuationImpl {
    public int state;

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.error = $result;
        // The sign bit marks re-entry while the low bits keep the step; saveSearchRequest is then
        // called with two nulls and this continuation.
        this.state |= Integer.MIN_VALUE;
        return owner.saveSearchRequest(null,null,this);
    }
    public long timestamp;
    public Object error;
    @org.jetbrains.annotations.Nullable()
    public SearchRequestModel request;
    @org.jetbrains.annotations.Nullable()
    public SuspendLambda flow;
    @org.jetbrains.annotations.Nullable()
    public Function2 collector;
    @org.jetbrains.annotations.Nullable()
    public Object value;
    public int index;
    public final SearchFiltersViewModel owner;

    public SearchRequestContinuation(SearchFiltersViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
