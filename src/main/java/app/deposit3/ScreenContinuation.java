/*
 * Suspension frame for MappingCollector.emit. When resumed, it records the result, sets the sign
 * bit of label to mark a resume, and calls emit again with null and itself, so emit continues with
 * this frame.
 */
package app.deposit3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flowmap.MappingCollector;

public final class ScreenContinuation extends ContinuationImpl {
    public Object result;
    public final MappingCollector collector;
    public int label;

    public ScreenContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override // suspending.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
