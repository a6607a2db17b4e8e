/*
 * Suspension frame for DispatchingFlowCollector.emit, keeping two ints, a collector and a label
 * across a suspension.
 */
package app.dynamicform2;

import kotlinx.coroutines.flow.FlowCollector;

public final class FormEmitContinuation extends coroutineimpl.ContinuationImpl {
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public FlowCollector L$0;
    public final DispatchingFlowCollector this$0;

    public FormEmitContinuation(DispatchingFlowCollector dispatchingFlowCollector, coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = dispatchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Setting label's top bit lets emit tell a resume from a new call and read its saved state
        // from this frame.
        return this.this$0.emit(null, this);
    }
}
