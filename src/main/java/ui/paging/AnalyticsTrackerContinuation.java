/*
 * Holds the suspended state of the tracker's track call so that it can resume. result stores the
 * resumed value, a String field is kept with it, and invokeSuspend calls track again with a null
 * argument and this object.
 */
package ui.paging;

import analytics.AnalyticsTracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnalyticsTrackerContinuation extends ContinuationImpl {
    public final AnalyticsTracker tracker;
    public String savedValue;
    public int label;
    public Object result;

    public AnalyticsTrackerContinuation(AnalyticsTracker analyticsTracker, ContinuationImpl continuation) {
        super(continuation);
        this.tracker = analyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 marks a resumption and the lower bits keep the state, so label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.tracker.track(null, this);
    }
}
