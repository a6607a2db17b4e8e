package app.mapsearch;

import kotlin.coroutines.Continuation;

/**
 * Resumption frame for sendSearchRequest; no locals are saved.
 */
public final class ActionHandlerContinuation extends Continuation {
    public Object result;
    public int resumeFlags;
    public final MapSearchViewModel2 repository;

    public ActionHandlerContinuation(MapSearchViewModel2 mapSearchViewModel2, Continuation continuation) {
        super(continuation);
        this.repository = mapSearchViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells sendSearchRequest that it is resuming.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.repository.sendSearchRequest(null, this);
    }
}
