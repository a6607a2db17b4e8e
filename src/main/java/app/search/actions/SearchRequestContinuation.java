/*
 * Frame for SearchUrlMapper.applyPathSegments that saves two SearchRequestModel values and the
 * segment list while suspended, then re-enters applyPathSegments with itself on resumption.
 */
package app.search.actions;

import fr.ixvator.core.search.SearchRequestModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchRequestContinuation extends ContinuationImpl {
    public SearchRequestModel previousRequest;
    public SearchRequestModel searchRequest;
    public List urlSegments;
    public Object result;
    public int stateFlags;

    public SearchRequestContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        // Three nulls precede the frame, so the two request models and urlSegments above are the
        // inputs this frame carries.
        return SearchUrlMapper.applyPathSegments(null, null, null, this);
    }
}
