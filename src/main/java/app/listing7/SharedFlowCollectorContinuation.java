/*
 * Resumption state for CollectorDispatcher.emit, holding only a label and the last result passed
 * to invokeSuspend.
 */
package app.listing7;

import completion.Completion;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.composable.dispatch.CollectorDispatcher;

public final class SharedFlowCollectorContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CollectorDispatcher this$0;

    public SharedFlowCollectorContinuation(CollectorDispatcher collectorDispatcher, Completion completion) {
        super(completion);
        this.this$0 = collectorDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the sign bit of label and keeps its lower bits, before
        // emit is re-entered with a null value and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
