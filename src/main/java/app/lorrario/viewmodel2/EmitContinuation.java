/*
 * Holds the suspended state of TransformCollector.emit so that emit can resume where it stopped
 * once its awaited result arrives.
 */
package app.lorrario.viewmodel2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.solretor.TransformCollector;

/** Continuation state for {@link TransformCollector#emit}. */
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformCollector flow;

    public EmitContinuation(TransformCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so emit picks up its saved label
        // rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
