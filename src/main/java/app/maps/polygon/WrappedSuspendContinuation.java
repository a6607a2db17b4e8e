/*
 * Continuation that resumes animateCamera after a suspension; unlike FetchSuspendContinuation, it
 * wraps a completed result in n_2.
 */
package app.maps.polygon;

public final class WrappedSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public WrappedSuspendContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        Object value = CameraUpdatesKt.animateCamera(null, null, false, this);
        // COROUTINE_SUSPENDED passes through unchanged so the caller keeps suspending; any other
        // value is wrapped.
        return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Qd0.n_2(value);
    }
}
