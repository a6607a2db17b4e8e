/*
 * Coroutine continuation for DispatchingFlowCollector.emit: invokeSuspend records the resumed
 * value and sets the sign bit of label while keeping its step bits. It then calls emit again on
 * this$0, passing itself.
 */
package app.messaging.send;

import app.dynamicform2.DispatchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final DispatchingFlowCollector this$0;
    public Object result;
    public int label;

    public EmitContinuation(DispatchingFlowCollector $this, Continuation $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
