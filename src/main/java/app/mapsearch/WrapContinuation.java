/*
 * Continuation for MapSearchViewModel2.debounceSearch. On resume it calls that method again with a
 * zero delay and itself, then wraps any finished value in a Result.
 */
package app.mapsearch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutine4.CoroutineState;
import app.result.Result;

public final class WrapContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final MapSearchViewModel2 repository;

    public WrapContinuation(MapSearchViewModel2 mapSearchViewModel2, Continuation continuation) {
        super(continuation);
        this.repository = mapSearchViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        Object value = MapSearchViewModel2.debounceSearch(this.repository, 0L, this);
        // The suspended marker passes through unwrapped so it is not mistaken for a value;
        // anything else becomes a new Result.
        return value == CoroutineState.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
