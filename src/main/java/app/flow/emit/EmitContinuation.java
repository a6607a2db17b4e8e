/*
 * Continuation for SwitchingFlowCollector.emit: on resumption it saves the result and calls emit
 * on the owning collector again, passing null as the value and itself as the continuation.
 */
package app.flow.emit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow.mapping.SwitchingFlowCollector;

public final class EmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SwitchingFlowCollector this$0;

    public EmitContinuation(final SwitchingFlowCollector this$0, final Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.label = (this.label | Integer.MIN_VALUE);
        // The return value, including a suspend marker, goes back unchanged.
        return this.this$0.emit(null, (Continuation)this);
    }
}
