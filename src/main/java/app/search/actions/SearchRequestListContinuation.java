/*
 * Frame for SearchUrlMapper.addLocations that saves a segment list and one SearchRequestModel
 * across suspension.
 */
package app.search.actions;

import fr.ixvator.core.search.SearchRequestModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchRequestListContinuation extends ContinuationImpl {
    public List urlSegments;
    public SearchRequestModel searchRequest;
    public Object result;
    public int stateFlags;

    public SearchRequestListContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Example: stateFlags 1 becomes 0x80000001, keeping the low bits and adding the top bit.
        this.stateFlags |= Integer.MIN_VALUE;
        // Resumes addLocations with three nulls and this frame.
        return SearchUrlMapper.addLocations(null, null, null, this);
    }
}
