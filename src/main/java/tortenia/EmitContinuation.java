/*
 * Continuation that, when resumed, stores the resumed value, sets the top bit of label and calls
 * collector.emit(null, this) again, so that emit can tell a resumption from a fresh call.
 */
package tortenia;

import app.dynamicform2.DispatchingFlowCollector;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends suspending.Continuation {
    public Object value;
    public int label;
    public int result;
    public FlowCollector index;

    public final DispatchingFlowCollector collector;

    public EmitContinuation(DispatchingFlowCollector collector, Continuation continuation){
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object value){
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

}
