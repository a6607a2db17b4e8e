/*
 * Continuation for EventCollector.searchLocation: it holds the resume value, state label and a
 * slot for an earlier result across suspensions.
 */
package app.solretor;

import adoptions.EventCollector;

public final class SourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object previousResult;
    public Object result;
    public int label;
    public final EventCollector source;

    public SourceContinuation(EventCollector eventCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = eventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed
        this.label |= 0x80000000;
        // Calls searchLocation again with a null argument and itself, returning its result.
        return this.source.searchLocation(null, this);
    }
}
