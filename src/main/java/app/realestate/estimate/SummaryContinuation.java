/*
 * Keeps the state of a suspended PreEstimateTracker.trackEstimateDisplay call; resuming stores the
 * result and re-enters that method with null first and this object last.
 */
package app.realestate.estimate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import accessibility.touchexploration.UserTrackingManager;

public final class SummaryContinuation extends ContinuationImpl {
    public UserTrackingManager request;
    public int state;
    public final PreEstimateTracker tracker;
    public String key;
    public String name;
    public Object result;

    public SummaryContinuation(PreEstimateTracker preEstimateTracker, ContinuationImpl continuation) {
        super(continuation);
        this.tracker = preEstimateTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume and leaves the lower step bits untouched.
        this.state |= Integer.MIN_VALUE;
        return this.tracker.trackEstimateDisplay(null, this);
    }
}
