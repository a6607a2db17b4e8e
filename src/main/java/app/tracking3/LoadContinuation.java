/*
 * Resume state for DepositAnalyticsTracker.trackUploadRetry: a UserTrackingManager slot, two
 * String slots, the last result and a label. On resume invokeSuspend stores the result, marks
 * label and re-enters the method with null and this object.
 */
package app.tracking3;

import accessibility.touchexploration.UserTrackingManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public UserTrackingManager L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final DepositAnalyticsTracker this$0;

    public LoadContinuation(DepositAnalyticsTracker depositAnalyticsTracker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = depositAnalyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit; 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackUploadRetry(null, this);
    }
}
