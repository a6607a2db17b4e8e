/*
 * Continuation frame for fetchData on ApiCallRepository: on resume it stores the value, calls
 * fetchData again, and passes COROUTINE_SUSPENDED through unchanged while wrapping any other
 * result before returning it.
 */
package app.purchase3;

public final class SuspendResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ApiCallRepository runner;

    public SuspendResultContinuation(ApiCallRepository apiCallRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.runner = apiCallRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Per the Kotlin continuation convention, the sign bit tells fetchData this is a resume.
        this.label |= Integer.MIN_VALUE;
        Object fetchData = this.runner.fetchData(this);
        // Suspension must reach the caller untouched so the coroutine machinery can park; only a
        // finished value is wrapped.
        return fetchData == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? fetchData : new Qd0.n_2(fetchData);
    }
}
