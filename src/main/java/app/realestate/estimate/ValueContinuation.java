/*
 * Keeps the state of a suspended PreEstimateTracker.mergeWithPathParams call; resuming stores the
 * value and re-enters that method with null and this object.
 */
package app.realestate.estimate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public Object spilled;
    public int state;
    public final PreEstimateTracker tracker;
    public Object value;

    public ValueContinuation(PreEstimateTracker preEstimateTracker, ContinuationImpl continuation) {
        super(continuation);
        this.tracker = preEstimateTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks a resume while the lower step bits stay unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.tracker.mergeWithPathParams(null, this);
    }
}
