/*
 * Resumption state for MultiActionCollector.emit: invokeSuspend stores the incoming result, sets
 * the sign bit of label without touching its lower bits, and calls emit again with a null value
 * and this object.
 */
package app.listing7;

import completion.Completion;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.composable.dispatch.MultiActionCollector;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MultiActionCollector this$0;

    public FlowCollectorContinuation(MultiActionCollector multiActionCollector, Completion completion) {
        super(completion);
        this.this$0 = multiActionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
