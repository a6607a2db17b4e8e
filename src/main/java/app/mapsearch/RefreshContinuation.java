/*
 * Continuation for MapSearchViewModel2.buildListingConfiguration, holding only the view model, the
 * latest result and flags. On resume it calls that method again with itself.
 */
package app.mapsearch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final MapSearchViewModel2 repository;

    public RefreshContinuation(MapSearchViewModel2 mapSearchViewModel2, Continuation continuation) {
        super(continuation);
        this.repository = mapSearchViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The flag is set before the call so the re-entered method sees it.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.repository.buildListingConfiguration(this);
    }
}
