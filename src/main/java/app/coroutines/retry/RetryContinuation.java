/*
 * Holds the state for resuming BannerTracker.load. invokeSuspend stores the incoming result, marks
 * the label and re-enters load with this object as its continuation.
 */
package app.coroutines.retry;

import app.background.BannerTracker;

import app.coroutines.internal.ContinuationStep;

public final class RetryContinuation extends ContinuationStep {
    public Object result;
    public int label;
    public final BannerTracker this$0;

    public RetryContinuation(BannerTracker bannerTracker, ContinuationStep continuation) {
        super(continuation);
        this.this$0 = bannerTracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passing this lets load read label and result to continue where it stopped.
        return this.this$0.load(null, this);
    }
}
