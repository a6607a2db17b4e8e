/*
 * Continuation that resumes NetworkUtils.sendRequest: it records the value it was resumed with,
 * then calls sendRequest again with two null arguments and itself as continuation.
 */
package app.network7;

import app.ui.support.NetworkUtils;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of resumeState marks this continuation as resumed for sendRequest.
        this.resumeState |= Integer.MIN_VALUE;
        Object sendRequest = NetworkUtils.sendRequest(null, null, this);
        // Still suspended: pass the marker through, otherwise wrap the value in a Result
        return sendRequest == CoroutineSingletons.COROUTINE_SUSPENDED ? sendRequest : new Result(sendRequest);
    }
}
