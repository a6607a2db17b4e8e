/*
 * Continuation object for AdViewTracker.trackCategoryListConfirmation. It holds fields for a
 * UserTrackingManager, two strings and a LinkedHashMap, plus label and the last result. When
 * resumed, invokeSuspend records the result first and then calls back into the same method with
 * this object.
 */
package app.adview.tracking;

import accessibility.touchexploration.UserTrackingManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

public final class SuspendLoadState extends ContinuationImpl {
    public UserTrackingManager L$0;
    public String L$1;
    public String L$2;
    public LinkedHashMap L$3;
    public int label;
    public Object result;
    public final AdViewTracker this$0;

    public SuspendLoadState(AdViewTracker adViewTracker, ContinuationImpl completion) {
        super(completion);
        this.this$0 = adViewTracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= 0x80000000;
        // Both arguments are passed as null, so the only data carried into this call travels in
        // this object's fields.
        return this.this$0.trackCategoryListConfirmation(null, null, this);
    }
}
