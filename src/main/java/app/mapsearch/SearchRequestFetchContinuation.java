/*
 * Continuation for MapSearchViewModel2.checkMapSupport, with a SearchRequestModel slot and the
 * latest result. On resume it calls checkMapSupport again with two null arguments and itself.
 */
package app.mapsearch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.core.search.SearchRequestModel;

public final class SearchRequestFetchContinuation extends ContinuationImpl {
    public SearchRequestModel L$0;
    public Object result;
    public int resumeFlags;
    public final MapSearchViewModel2 repository;

    public SearchRequestFetchContinuation(MapSearchViewModel2 mapSearchViewModel2, Continuation continuation) {
        super(continuation);
        this.repository = mapSearchViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the sign bit keeps the lower bits; for example, 1 becomes -2147483647.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.repository.checkMapSupport(null, null, this);
    }
}
