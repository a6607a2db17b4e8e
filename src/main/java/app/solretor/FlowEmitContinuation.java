/*
 * Continuation for TransformCollector.emit: it stores the resume value and state label, then calls
 * emit again with itself.
 */
package app.solretor;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TransformCollector flow;

    public FlowEmitContinuation(TransformCollector transformCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed
        this.label |= 0x80000000;
        // Passes null as the value and this object as the continuation, and returns whatever emit
        // returns.
        return this.flow.emit(null, this);
    }
}
