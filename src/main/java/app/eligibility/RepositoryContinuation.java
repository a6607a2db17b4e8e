/*
 * Resumes ActionHandler.queryWithKeys: it stores the incoming value, marks label and calls the
 * method again with itself.
 */
package app.eligibility;

import stdlib.Result;

import app.ads12.ActionHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ActionHandler this$0;

    public RepositoryContinuation(ActionHandler companion, Continuation continuation) {
        super(continuation);
        this.this$0 = companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.queryWithKeys(null, null, this);
        // The suspension marker is passed back untouched so the caller keeps waiting; any other
        // value is wrapped in a Result.
        return obj == app.coroutine4.CoroutineState.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
