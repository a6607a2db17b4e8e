/*
 * Holds the suspended state of CaseMappingCollector.emit. On resumption, invokeSuspend records the
 * result, sets the sign bit of label and calls emit again with a null value, so this object
 * carries the progress.
 */
package app.flow7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import savedsearch.CaseMappingCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseMappingCollector collector;

    public EmitContinuation(CaseMappingCollector caseMappingCollector, Continuation completion) {
        super(completion);
        this.collector = caseMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
