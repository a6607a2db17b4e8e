/*
 * Saves the suspension state of CaseMappingCollector.emit; when resumed, invokeSuspend keeps the
 * result, flags label with its top bit and calls emit again with a null value and this
 * continuation.
 */
package messaging.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import savedsearch.CaseMappingCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseMappingCollector collector;

    public EmitContinuation(CaseMappingCollector caseMappingCollector, Continuation continuation) {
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
