/*
 * Suspension frame for a CaseMappingCollector's emit, holding its resume value and its progress
 * label.
 */
package app.dynamicform2;

import savedsearch.CaseMappingCollector;

public final class FlowEmitContinuation extends coroutineimpl.ContinuationImpl {
    public int label;
    public Object result;
    public final CaseMappingCollector this$0;

    public FlowEmitContinuation(CaseMappingCollector caseMappingCollector, coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = caseMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label tells emit that it is resuming from this frame, not starting anew.
        // emit is re-entered with a null value because its progress is read from the frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
