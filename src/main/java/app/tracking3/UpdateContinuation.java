/*
 * Resume state for DepositAnalyticsTracker.trackUploadDuration holding a UserTrackingManager, two
 * Strings, the last result and a label. On resume it stores the result, flags label and calls
 * trackUploadDuration with 0, 0.0f, null and this object.
 */
package app.tracking3;

import accessibility.touchexploration.UserTrackingManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public UserTrackingManager L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final DepositAnalyticsTracker this$0;

    public UpdateContinuation(DepositAnalyticsTracker depositAnalyticsTracker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = depositAnalyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE; label 1 becomes 0x80000001 with its low bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackUploadDuration(0, 0.0f, null, this);
    }
}
