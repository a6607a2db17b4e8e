/*
 * Resumable frame for MappingCollector.emit, holding the awaited result and the step label while
 * emit is suspended.
 */
package app.data.stream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flowmap.MappingCollector;

public final class CollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public CollectorContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so emit can recognise this frame as its own rather than a
        // new caller's continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
