/*
 * Holds the suspended state of AdjustTracker.addAppInstanceId between suspension points. On
 * resumption, invokeSuspend stores the result, sets the sign bit of label and re-enters with a
 * null argument, leaving the fields to supply the event and token.
 */
package app.analytics4;

import com.adjust.sdk.AdjustEvent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdjustTrackingContinuation extends ContinuationImpl {
    public AdjustEvent adjustEvent;
    public String eventToken;
    public AdjustEvent pendingEvent;
    public Object result;
    public int label;
    public final AdjustTracker tracker;

    public AdjustTrackingContinuation(AdjustTracker adjustTracker, ContinuationImpl completion) {
        super(completion);
        this.tracker = adjustTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AdjustTracker.addAppInstanceId(this.tracker, null, this);
    }
}
