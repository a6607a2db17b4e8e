/*
 * Holds the suspended state of a MultiActionCollector emit call so that emit can be resumed with a
 * result.
 */
package app.injection2;

import app.composable.dispatch.MultiActionCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BelnoLinContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiActionCollector this$0;

    public BelnoLinContinuation(MultiActionCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, and emit is re-entered
        // with a null value and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
