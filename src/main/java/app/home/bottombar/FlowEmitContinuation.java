/*
 * Continuation for IndexedFlowCollector.emit: invokeSuspend saves the resumed value in result and
 * calls emit again with a null value and this object as continuation. The emitter is fixed when
 * the object is built.
 */
package app.home.bottombar;

import app.mapping.IndexedFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final IndexedFlowCollector emitter;

    public FlowEmitContinuation(IndexedFlowCollector indexedFlowCollector, Continuation continuation) {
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
