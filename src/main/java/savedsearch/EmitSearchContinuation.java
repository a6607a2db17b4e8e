/*
 * Suspension frame for MappingCollector.emit; on resumption it stores the result and calls emit
 * again with itself.
 */
package savedsearch;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flowmap.MappingCollector;

public final class EmitSearchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public EmitSearchContinuation(MappingCollector mappingCollector, Continuation continuation2) {
        super(continuation2);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        int i = Integer.MIN_VALUE;
        // Setting the sign bit of label tells emit it is being resumed, so it reuses this frame
        // rather than allocating another.
        this.label |= i;
        return this.owner.emit(null, this);
    }
}
