/*
 * Resume state for DepositAnalyticsTracker.trackPhotoOrder with a UserTrackingManager and two
 * String slots. invokeSuspend saves the incoming result, sets label's sign bit and calls
 * trackPhotoOrder again with null and this object.
 */
package app.tracking3;

import accessibility.touchexploration.UserTrackingManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public UserTrackingManager L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final DepositAnalyticsTracker this$0;

    public SaveContinuation(DepositAnalyticsTracker depositAnalyticsTracker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = depositAnalyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so 0 becomes 0x80000000.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackPhotoOrder(null, this);
    }
}
