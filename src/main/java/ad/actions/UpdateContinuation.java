/*
 * Suspension state for DataLayerTracker.trackExpiredAdsAction, keeping manager, the two string
 * values, label and the last result between resumptions; invokeSuspend stores the result and calls
 * that method again with itself.
 */
package ad.actions;

import accessibility.touchexploration.UserTrackingManager;

import app.tracking.datalayer.DataLayerTracker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public UserTrackingManager manager;
    public String firstValue;
    public String secondValue;
    public Object result;
    public int label;
    public final DataLayerTracker tracker;

    public UpdateContinuation(DataLayerTracker dataLayerTracker, Continuation coroutine) {
        super(coroutine);
        this.tracker = dataLayerTracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is set; its lower bits are kept unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.tracker.trackExpiredAdsAction(null, this);
    }
}
