/*
 * Resume state for AdViewTracker.trackXlCarrierModalValidation: one UserTrackingManager slot and
 * two String slots. invokeSuspend stores the result, marks label and calls that method with null
 * and this object.
 */
package app.tracking3;

import accessibility.touchexploration.UserTrackingManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DraftLoadContinuation extends ContinuationImpl {
    public UserTrackingManager L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final AdViewTracker this$0;

    public DraftLoadContinuation(AdViewTracker adViewTracker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adViewTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackXlCarrierModalValidation(null, this);
    }
}
