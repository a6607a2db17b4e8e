/*
 * Frame for SearchUrlMapper.applyCityLocation that holds two SearchRequestModel values, a
 * CategoryRepository and a segment list while the call is suspended.
 */
package app.search.actions;

import fr.ixvator.core.search.SearchRequestModel;

import java.util.List;

import app.category.repository.CategoryRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchFacetContinuation extends ContinuationImpl {
    public CategoryRepository cityFacetUpdater;
    public List facetSegments;
    public SearchRequestModel previousRequest;
    public SearchRequestModel searchRequest;
    public Object result;
    public int stateFlags;

    public SearchFacetContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        // Four nulls go in with the frame, so the request models, repository and list stored above
        // are what this frame supplies on resumption.
        return SearchUrlMapper.applyCityLocation(null, null, null, null, this);
    }
}
