/*
 * Suspension frame for MultiActionCollector.emit. Besides the result and label, it keeps a
 * downstream FlowCollector and an index that emit can store across a suspension. When resumed, it
 * stores the result, sets the sign bit of label and calls emit again with null and itself.
 */
package app.deposit3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.composable.dispatch.MultiActionCollector;
import kotlinx.coroutines.flow.FlowCollector;

public final class SignalContinuation extends ContinuationImpl {
    public FlowCollector downstream;
    public int savedIndex;
    public Object result;
    public final MultiActionCollector actionCollector;
    public int label;

    public SignalContinuation(MultiActionCollector multiActionCollector, Continuation continuation) {
        super(continuation);
        this.actionCollector = multiActionCollector;
    }

    @Override // suspending.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.actionCollector.emit(null, this);
    }
}
