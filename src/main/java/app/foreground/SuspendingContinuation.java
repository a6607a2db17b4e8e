/*
 * Continuation frame for ForegroundTracker.awaitWithTimeout. It keeps the tracker, the value it
 * was resumed with and a state label. On resumption it calls that function again, passing itself,
 * so the function can continue from the saved label.
 */
package app.foreground;

import E5.N_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public N_2 delegate;
    public final ForegroundTracker owner;
    public Object result;
    public int label;

    public SuspendingContinuation(ForegroundTracker tracker, ContinuationImpl completion) {
        super(completion);
        this.owner = tracker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Setting the sign bit marks this frame as a resumed call, so the function reuses this
        // frame instead of wrapping a new one.
        label |= Integer.MIN_VALUE;
        return ForegroundTracker.awaitWithTimeout(this.owner, null, this);
    }
}
