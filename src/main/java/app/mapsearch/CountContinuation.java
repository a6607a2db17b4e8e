/*
 * Continuation for MapSearchViewModel2.shouldLoadNextAds, with an int slot, a SearchResults slot
 * and the latest result. On resume it calls that method again with 0 and itself.
 */
package app.mapsearch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.search.model.SearchResults;

public final class CountContinuation extends ContinuationImpl {
    public int I$0;
    public SearchResults L$0;
    public Object result;
    public int resumeFlags;
    public final MapSearchViewModel2 repository;

    public CountContinuation(MapSearchViewModel2 mapSearchViewModel2, Continuation continuation) {
        super(continuation);
        this.repository = mapSearchViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        // The re-entered method receives this object, so it can reach the public fields above.
        return MapSearchViewModel2.shouldLoadNextAds(this.repository, 0, this);
    }
}
