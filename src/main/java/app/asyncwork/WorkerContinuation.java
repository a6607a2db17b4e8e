/*
 * Holds the state of a suspended AnalyticsTracker.track call. On resumption it stores the
 * delivered value in result, flags label and calls track again with itself as the continuation.
 */
package app.asyncwork;

import analytics.AnalyticsTracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerContinuation extends ContinuationImpl {
    public int label;
    public final AnalyticsTracker tracker;

    public Object result;

    public WorkerContinuation(AnalyticsTracker analyticsTracker, ContinuationImpl continuation) {
        super(continuation);
        this.tracker = analyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Whatever track returns goes back unwrapped, so COROUTINE_SUSPENDED passes straight
        // through.
        return this.tracker.track(null, null, this);
    }
}
