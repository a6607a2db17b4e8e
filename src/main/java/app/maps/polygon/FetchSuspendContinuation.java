/*
 * Continuation that resumes getCameraUpdate after a suspension, storing the resumed result and
 * setting the sign bit of label before calling back in.
 */
package app.maps.polygon;

public final class FetchSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public FetchSuspendContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        // Whatever getCameraUpdate returns, COROUTINE_SUSPENDED included, goes back unwrapped.
        return CameraUpdatesKt.getCameraUpdate(null, null, null, 0, 0, false, this);
    }
}
