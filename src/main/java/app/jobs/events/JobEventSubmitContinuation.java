/*
 * Suspension frame for MultiApplyTracker.trackEvent that keeps one saved value, the last result
 * and the label across suspensions.
 */
package app.jobs.events;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JobEventSubmitContinuation extends ContinuationImpl {
    public final MultiApplyTracker tracker;
    public Object savedValue;
    public Object result;
    public int label;

    public JobEventSubmitContinuation(MultiApplyTracker tracker, ContinuationImpl continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The label's sign bit flags re-entry, so trackEvent can tell it is resuming with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.tracker.trackEvent(null, null, 0L, null, this);
    }
}
