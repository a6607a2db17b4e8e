/*
 * Continuation passed to CaseMappingCollector.emit so that the call can suspend and later be
 * resumed.
 */
package paging;

import savedsearch.CaseMappingCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CaseMappingCollector this$0;

    public EmitContinuation(CaseMappingCollector caseMappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = caseMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
