/*
 * Holds the resumption state for DispatchingFlowCollector.emit: on resumption invokeSuspend
 * records the outcome, tags label with Integer.MIN_VALUE to signal a resume, and re-enters emit
 * passing null and this continuation.
 */
package messaging.sync;

import app.dynamicform2.DispatchingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DispatchingFlowCollector collector;

    public ResultEmitContinuation(DispatchingFlowCollector dispatchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = dispatchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
