/*
 * Continuation frame for MappingCollector.emit that records the value it is resumed with and a
 * label before re-entering emit.
 */
package phoneform;

import app.flowmap.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    /**
     * Holds the last resumed value so emit can read it after re-entry.
     */
    public Object result;
    public int label;
    public final MappingCollector collector;

    public CollectorContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower bits; e.g. label 1 becomes Integer.MIN_VALUE +
        // 1.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value and this frame as its continuation.
        return this.collector.emit(null, this);
    }
}
