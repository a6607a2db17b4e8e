/*
 * Resumes a paused IndexedFlowCollector.emit through the collector field. invokeSuspend saves the
 * delivered value and re-enters emit with this object and a null element.
 */
package messaging.realtime;

import app.mapping.IndexedFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending {@link IndexedFlowCollector#emit} call.
 */
public final class FlowCollectorContinuation extends ContinuationImpl {

    public final IndexedFlowCollector collector;

    public int label;

    public Object result;

    public FlowCollectorContinuation(IndexedFlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags a resume; the low bits still carry the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

}
