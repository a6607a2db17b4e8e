/*
 * Suspension frame for MultiApplyTracker.trackEventPass, storing two strings and a
 * UserTrackingManager across suspensions plus the latest result and label.
 */
package app.jobs.events;

import accessibility.touchexploration.UserTrackingManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JobEventLoadContinuationC extends ContinuationImpl {
    public final MultiApplyTracker tracker;
    public String firstText;
    public String secondText;
    public UserTrackingManager userTracking;
    public Object result;
    public int label;

    public JobEventLoadContinuationC(MultiApplyTracker tracker, ContinuationImpl continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Before re-entering trackEventPass, the top label bit is set so that call can tell it is
        // resuming with this same frame.
        this.label |= Integer.MIN_VALUE;
        return this.tracker.trackEventPass(null, this);
    }
}
