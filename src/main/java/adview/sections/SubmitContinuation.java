/*
 * Saved state for one suspension of AdViewTracker.submitReminderAlert, keeping a
 * UserTrackingManager, two strings, a label and the resumed value. On resumption invokeSuspend
 * stores the value, sets the sign bit of label without clearing its other bits, and re-enters the
 * method with this continuation as its last argument.
 */
package adview.sections;

import accessibility.touchexploration.UserTrackingManager;
import app.adview.tracking.AdViewTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {
    public UserTrackingManager L$0;
    public String L$1;
    public String L$2;
    public int label;
    public final AdViewTracker this$0;
    public Object result;

    public SubmitContinuation(AdViewTracker adViewTracker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adViewTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitReminderAlert(null, null, this);
    }
}
