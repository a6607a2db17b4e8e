/*
 * Continuation that resumes NetworkRetries.retryWithBackoff: it records the value it was resumed
 * with, then calls retryWithBackoff again with 0, two nulls and itself as continuation.
 */
package app.network7;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuationWithInt extends ContinuationImpl {
    public Object result;
    public int resumeState;

    public ResultContinuationWithInt(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the resume without touching the low bits. For example, a
        // resumeState of 2 becomes Integer.MIN_VALUE + 2, so the 2 can still be read.
        this.resumeState |= Integer.MIN_VALUE;
        Object retryWithBackoff = NetworkRetries.retryWithBackoff(0, null, null, this);
        // Still suspended: pass the marker through, otherwise wrap the value in a Result
        return retryWithBackoff == CoroutineSingletons.COROUTINE_SUSPENDED ? retryWithBackoff : new Result(retryWithBackoff);
    }
}
