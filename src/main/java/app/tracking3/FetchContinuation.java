/*
 * Resume state for DepositAnalyticsTracker.trackPhotoEditorDisplay with a UserTrackingManager and
 * two String slots. invokeSuspend saves the result, marks label with its sign bit and re-enters
 * that method with null and this object.
 */
package app.tracking3;

import accessibility.touchexploration.UserTrackingManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public UserTrackingManager L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final DepositAnalyticsTracker this$0;

    public FetchContinuation(DepositAnalyticsTracker depositAnalyticsTracker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = depositAnalyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes; label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackPhotoEditorDisplay(null, this);
    }
}
