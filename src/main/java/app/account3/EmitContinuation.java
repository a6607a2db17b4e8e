/*
 * Drives resumption of SwitchingFlowCollector.emit: the resumed value lands in result, label gains
 * its sign bit, and emit runs again with a null value and this object.
 */
package app.account3;

import app.flow.mapping.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state for SwitchingFlowCollector.emit.
public final class EmitContinuation extends ContinuationImpl {

    public final SwitchingFlowCollector this$0;

    public Object result;
    public int label;

    public EmitContinuation(SwitchingFlowCollector collector, Continuation continuation) {
        // The enclosing continuation passed here receives the final result of emit.
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
