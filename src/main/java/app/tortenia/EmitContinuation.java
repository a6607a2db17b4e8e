/*
 * Re-enters MappingCollector.emit. invokeSuspend stores the value it was resumed with, sets
 * label's sign bit and calls emit with itself, returning that call's value or its suspension
 * marker.
 */
package app.tortenia;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flowmap.MappingCollector;

public final class EmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final MappingCollector collector;

    public EmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The emitted value argument is null; the continuation is the second argument.
        return this.collector.emit(null, this);
    }
}
