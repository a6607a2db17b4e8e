/*
 * Keeps the suspended state of CaseMappingCollector.emit: invokeSuspend stores the resumed result,
 * sets the sign bit of label, and calls emit again with this continuation.
 */
package app.injection2;

import savedsearch.CaseMappingCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CaseMappingCollector collector;

    public EmitContinuation(CaseMappingCollector caseMappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = caseMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
