/*
 * Frame for SearchUrlMapper.findRegion keeping a boolean and a String segment across suspension.
 */
package app.search.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchQueryContinuation extends ContinuationImpl {
    public boolean regionMatcher;
    public String segment;
    public Object result;
    public int stateFlags;

    public SearchQueryContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        // Calls findRegion with null, null, false and this frame; regionMatcher and segment hold
        // the values carried over.
        return SearchUrlMapper.findRegion(null, null, false, this);
    }
}
