/*
 * Holds the suspended state of IndexedFlowCollector.emit in the same way as
 * ThemeCollectContinuation. On resumption, it saves the result, sets the sign bit of label and
 * calls emit again with a null value.
 */
package app.theme2;

import app.mapping.IndexedFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThemeStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IndexedFlowCollector collector;

    public ThemeStateContinuation(IndexedFlowCollector indexedFlowCollector, Continuation completion) {
        super(completion);
        this.collector = indexedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
