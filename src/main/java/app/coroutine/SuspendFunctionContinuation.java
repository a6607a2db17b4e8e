/*
 * Resume state for a suspending ServiceHelper.sendMessage call, keeping the resume result and a
 * state label between suspensions. When resumed, invokeSuspend stores the result, then calls
 * sendMessage again with a null first argument and itself as the continuation.
 */
package app.coroutine;

import app.config4.ServiceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFunctionContinuation extends ContinuationImpl {
    public int label;
    public final ServiceHelper owner;
    public Object result;

    public SuspendFunctionContinuation(ServiceHelper $ownerArg, Continuation $completion) {
        super($completion);
        this.owner = $ownerArg;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells the suspended call that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendMessage(null, this);
    }
}
