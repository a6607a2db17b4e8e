/*
 * Carries the fields of a suspended CollectorDispatcher.emit call. When resumed, it stores the
 * result, flags the label and calls emit again with a null value and itself.
 */
package account.menu;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.composable.dispatch.CollectorDispatcher;

public final class EmitContinuation extends ContinuationImpl {
    public Qf0.j_2 L$0;
    public int I$0;
    public int label;
    public Object result;
    public final CollectorDispatcher this$0;

    public EmitContinuation(CollectorDispatcher collectorDispatcher, Continuation continuation) {
        super(continuation);
        this.this$0 = collectorDispatcher;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
