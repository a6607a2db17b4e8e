/*
 * Continuation for QuotaEventTracker.trackConsoDisplayPage. When resumed, it stores the incoming
 * value, marks its label and calls that method again with false and itself, which is how the
 * suspended call continues.
 */
package app.coroutine12;

import accessibility.touchexploration.UserTrackingManager;

import app.subscriptions.QuotaEventTracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateBelnoLinContinuation extends ContinuationImpl {
    public boolean isRunning;
    public UserTrackingManager trackingManager;
    public String flow;
    public String tag;
    public QuotaEventTracker tracker;
    public Object result;
    public int label;
    public final QuotaEventTracker collector;

    public StateBelnoLinContinuation(QuotaEventTracker collector, ContinuationImpl completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The method's return value, either a suspension marker or the final result, goes straight
        // back to whoever resumed this continuation.
        return this.collector.trackConsoDisplayPage(false, this);
    }
}
