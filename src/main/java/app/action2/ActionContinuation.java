/*
 * Carries the resume state for CoroutineTask.run. On resume it stores the delivered value in
 * result, sets the sign bit of label and calls run again, passing itself as the continuation.
 */
package app.action2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.CoroutineTask;

public final class ActionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CoroutineTask this$0;

    public ActionContinuation(CoroutineTask coroutineTask, Continuation continuation) {
        super(continuation);
        this.this$0 = coroutineTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(this);
    }
}
