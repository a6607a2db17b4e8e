/*
 * Resumes ServiceDelegate.runDefault after a suspension by storing the delivered value and
 * re-entering the method with itself.
 */
package app.eligibility;

import stdlib.Result;

import app.service2.ServiceDelegate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ServiceDelegate this$0;

    public ServiceContinuation(ServiceDelegate companion, Continuation continuation) {
        super(continuation);
        this.this$0 = companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.runDefault(this);
        // Only the suspension marker escapes unwrapped; any completed value, null included, is
        // boxed in a new Result.
        return obj == app.coroutine4.CoroutineState.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
