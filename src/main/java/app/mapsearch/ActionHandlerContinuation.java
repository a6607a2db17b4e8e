/*
 * Continuation for MapSearchViewModel2.sendSearchRequest. When the suspended call completes,
 * invokeSuspend stores the outcome and calls that method again with itself as the continuation.
 */
package app.mapsearch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionHandlerContinuation extends ContinuationImpl {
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
        // Setting only the sign bit keeps the lower bits; for example, 1 becomes -2147483647.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.repository.sendSearchRequest(null, this);
    }
}
