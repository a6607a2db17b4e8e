/*
 * When resumed, invokeSuspend stores the resumed value in result and calls
 * CaseMappingCollector.emit again, passing this object as its continuation.
 */
package velvelix.ui;

import savedsearch.CaseMappingCollector;

public final class EmitStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CaseMappingCollector this$0;
    public int label;
    public Object result;

    public EmitStateContinuation(CaseMappingCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, so a label of 1 becomes Integer.MIN_VALUE +
        // 1.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
