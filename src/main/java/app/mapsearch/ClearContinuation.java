/*
 * Continuation for MapSearchViewModel2.loadMapAds, holding the view model, a SearchRequestModel
 * slot and the latest result. On resume it calls loadMapAds again, passing a null request and
 * itself.
 */
package app.mapsearch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.core.search.SearchRequestModel;

public final class ClearContinuation extends ContinuationImpl {
    public SearchRequestModel L$0;
    public Object result;
    public int resumeFlags;
    public final MapSearchViewModel2 repository;

    public ClearContinuation(MapSearchViewModel2 mapSearchViewModel2, Continuation continuation) {
        super(continuation);
        this.repository = mapSearchViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Written before the call, so the method it re-enters sees the new value and the flag.
        this.resumeFlags |= Integer.MIN_VALUE;
        return MapSearchViewModel2.loadMapAds(this.repository, null, this);
    }
}
