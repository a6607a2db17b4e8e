/*
 * Resumes SwitchingFlowCollector.emit after a suspension, storing the incoming result in value
 * rather than in a field named result as the other frames here do.
 */
package app.deposit7;

import app.flow.mapping.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for the switching flow collector.
public final class FlowEmitState extends ContinuationImpl {

    public final SwitchingFlowCollector collector;

    public Object value;

    public int stateFlags;

    public FlowEmitState(SwitchingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        // The sign bit marks a resumption; emit is re-entered with null in place of the emitted
        // item.
        stateFlags |= 0x80000000;
        return collector.emit(null, this);
    }
}
