/*
 * Resume state for DepositAnalyticsTracker.trackGalleryDuration: a UserTrackingManager slot, two
 * String slots, the last result and a label. invokeSuspend saves the result, marks label and
 * re-enters trackGalleryDuration with 0, null and this object.
 */
package app.tracking3;

import accessibility.touchexploration.UserTrackingManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateContinuation extends ContinuationImpl {
    public UserTrackingManager L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final DepositAnalyticsTracker this$0;

    public ValidateContinuation(DepositAnalyticsTracker depositAnalyticsTracker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = depositAnalyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the rest, e.g. 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackGalleryDuration(0, null, this);
    }
}
