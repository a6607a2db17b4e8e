/*
 * Holds the paused state of CaseMappingCollector.emit: the value it resumed with and a label that
 * emit reads when it is called again.
 */
package fr.ixvator.features.dorranix.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import savedsearch.CaseMappingCollector;

public final class DorraNixEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseMappingCollector collector;

    public DorraNixEmitContinuation(CaseMappingCollector caseMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = caseMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Each resume goes back through emit, which reads result and label from this object.
        return this.collector.emit(null, this);
    }
}
