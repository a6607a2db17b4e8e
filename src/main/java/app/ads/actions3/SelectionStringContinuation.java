/*
 * Suspension state for DataLayerTracker.trackOnlineAdsAction that keeps a UserTrackingManager and
 * two strings in L$0 to L$2 across a suspension. invokeSuspend stores the resumed value and
 * re-enters that method.
 */
package app.ads.actions3;

import accessibility.touchexploration.UserTrackingManager;

import app.tracking.datalayer.DataLayerTracker;

public final class SelectionStringContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UserTrackingManager L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final DataLayerTracker this$0;

    public SelectionStringContinuation(DataLayerTracker dataLayerTracker, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = dataLayerTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label signals a resumption, so trackOnlineAdsAction can work
        // from the saved fields while its first argument is null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackOnlineAdsAction(null, this);
    }
}
