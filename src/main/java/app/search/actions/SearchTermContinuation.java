/*
 * Frame for SearchUrlMapper.applyLocationSegments that holds a RenveLioRepository, two
 * SearchRequestModel values and a term String while suspended.
 */
package app.search.actions;

import fr.ixvator.core.search.SearchRequestModel;

import app.ads12.RenveLioRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchTermContinuation extends ContinuationImpl {
    /**
     * Holds a RenveLioRepository, not a segment; go by the type.
     */
    public RenveLioRepository lastSegment;
    public SearchRequestModel previousRequest;
    public SearchRequestModel searchRequest;
    public String urlTerm;
    public Object result;
    public int stateFlags;

    public SearchTermContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        // Four nulls and the frame are passed on resumption, so the stored fields carry the
        // values.
        return SearchUrlMapper.applyLocationSegments(null, null, null, null, this);
    }
}
