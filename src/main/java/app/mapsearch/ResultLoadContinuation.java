/*
 * Continuation for MapSearchStateCollector.updateSearchRequest, with a SearchRequestModel slot and
 * the latest result. On resume it calls updateSearchRequest on the same owner with a null request
 * and itself.
 */
package app.mapsearch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.core.search.SearchRequestModel;

public final class ResultLoadContinuation extends ContinuationImpl {
    public SearchRequestModel L$0;
    public Object result;
    public int resumeFlags;
    public final MapSearchStateCollector owner;

    public ResultLoadContinuation(MapSearchStateCollector mapSearchStateCollector, app.coroutine1.Continuation continuation) {
        // The given continuation is handed to ContinuationImpl as the one to complete.
        super(continuation);
        this.owner = mapSearchStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.updateSearchRequest(null, this);
    }
}
