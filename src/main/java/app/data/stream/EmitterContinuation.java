/*
 * Resumable frame for CollectorDispatcher.emit. When resumed, it stores the awaited result and
 * re-enters emit with itself so the dispatcher can carry on from the saved label.
 */
package app.data.stream;

import app.composable.dispatch.CollectorDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectorDispatcher emitter;

    public EmitterContinuation(CollectorDispatcher collectorDispatcher, Continuation continuation) {
        super(continuation);
        this.emitter = collectorDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit on label distinguishes this resume from a first call made with a caller's
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
