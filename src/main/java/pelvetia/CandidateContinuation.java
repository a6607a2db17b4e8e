/*
 * Continuation frame for CollectorDispatcher.emit: when resumed, it records the incoming value and
 * calls emit again, passing itself so the state machine continues from label.
 */
package pelvetia;

import app.composable.dispatch.CollectorDispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CandidateContinuation extends ContinuationImpl {
    public final CollectorDispatcher collector;
    public Object result;
    public int label;

    public CandidateContinuation(CollectorDispatcher collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        int previous = this.label;
        // The sign bit flags a resumption, so emit reuses this frame instead of allocating
        // another.
        this.label = previous | Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
