/*
 * Holds resume state for a suspended fetchUserId call and re-enters that call with this object
 * when resumed.
 */
package app.coroutines16;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.interop.AppFacade;

public final class ResultContinuation extends ContinuationImpl {

    public final AppFacade coroutine;

    public Object result;

    public int label;

    public ResultContinuation(AppFacade coroutineImpl, app.coroutine3.Continuation continuation) {
        super(continuation);
        this.coroutine = coroutineImpl;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the label before fetchUserId receives this object; e.g. label
        // 1 becomes 0x80000001, a negative int.
        this.label |= Integer.MIN_VALUE;
        AppFacade coroutineImpl = this.coroutine;
        return coroutineImpl.fetchUserId(this);
    }
}
