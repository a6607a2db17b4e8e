package app.purchase3;

/**
 * Resumes fetchData and wraps a non-suspended outcome in Qd0.n_2.
 */
public final class SuspendResultContinuation extends Yd0.c_2 {
    public Object result;
    public int label;
    public final ApiCallRepository runner;

    public SuspendResultContinuation(ApiCallRepository apiCallRepository, Yd0.c_2 continuation) {
        super(continuation);
        this.runner = apiCallRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchData = this.runner.fetchData(this);
        // The suspended marker passes through unwrapped; every other outcome is boxed.
        return fetchData == Xd0.a_2.COROUTINE_SUSPENDED ? fetchData : new Qd0.n_2(fetchData);
    }
}
