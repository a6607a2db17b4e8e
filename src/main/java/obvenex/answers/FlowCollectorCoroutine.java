/*
 * Carries the suspended state of SwitchingFlowCollector.emit: invokeSuspend saves the resumed
 * value in result and calls emit again with null for the value and this object as the
 * continuation.
 */
package obvenex.answers;

import app.flow.mapping.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorCoroutine extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector collector;

    public FlowCollectorCoroutine(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this call as a resume of the frame, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
