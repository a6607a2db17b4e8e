/*
 * Continuation for MapSearchViewModel2.handleSearchResults, with SearchResults and
 * SearchRequestModel slots and the latest result. On resume it calls handleSearchResults again
 * with two null arguments and itself.
 */
package app.mapsearch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.search.model.SearchResults;

public final class ResultsContinuation extends ContinuationImpl {
    public SearchResults L$0;
    public SearchRequestModel L$1;
    public Object result;
    public int resumeFlags;
    public final MapSearchViewModel2 repository;

    public ResultsContinuation(MapSearchViewModel2 mapSearchViewModel2, Continuation continuation) {
        super(continuation);
        this.repository = mapSearchViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the sign bit keeps the lower bits; for example, 2 becomes -2147483646.
        this.resumeFlags |= Integer.MIN_VALUE;
        return MapSearchViewModel2.handleSearchResults(this.repository, null, null, this);
    }
}
