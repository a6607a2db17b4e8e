/*
 * Carries the suspended state of AnalyticsTracker.fetchSuggestedCriteria: invokeSuspend saves the
 * resumed value and calls it again with null for the three leading arguments and this object last.
 */
package obvenex.answers;

import app.delegates2.AnalyticsTracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryCoroutine extends ContinuationImpl {

    public Object result;
    public int label;

    public final AnalyticsTracker tracker;

    public RepositoryCoroutine(AnalyticsTracker analyticsDelegateHelper, ContinuationImpl continuation) {
        super(continuation);
        this.tracker = analyticsDelegateHelper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this call as a resume of the frame, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return tracker.fetchSuggestedCriteria(null, null, null, this);
    }
}
