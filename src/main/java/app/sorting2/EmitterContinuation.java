/*
 * Keeps the resume state of a suspended MappingCollector.emit call: label marks where to resume
 * and result holds the value delivered on resumption.
 */
package app.sorting2;

import app.flowmap.MappingCollector;

public final class EmitterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector this$0;

    public EmitterContinuation(MappingCollector mappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the resume point in the low bits and sets the sign bit before re-entering emit
        // with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
