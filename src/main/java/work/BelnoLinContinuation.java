/*
 * Continuation frame for MappingCollector.emit: when resumed, it saves the incoming value and
 * calls emit again with itself, continuing from label.
 */
package work;

import app.flowmap.MappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BelnoLinContinuation extends ContinuationImpl {
    public final MappingCollector flow;
    public Object result;
    public int label;

    public BelnoLinContinuation(MappingCollector flow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        int previous = this.label;
        // The sign bit tells emit this is a resumption, so it reuses the frame.
        this.label = previous | Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
