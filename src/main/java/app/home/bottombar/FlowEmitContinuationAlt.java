/*
 * Second continuation for IndexedFlowCollector.emit, with the same body as FlowEmitContinuation.
 * On resume it stores the value in result, sets the resumed bit and calls emit again with null and
 * itself; the emitter is fixed at construction.
 */
package app.home.bottombar;

import app.mapping.IndexedFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationAlt extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final IndexedFlowCollector emitter;

    public FlowEmitContinuationAlt(IndexedFlowCollector indexedFlowCollector, Continuation continuation) {
        super(continuation);
        this.emitter = indexedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed for emit
        this.resumeState |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
