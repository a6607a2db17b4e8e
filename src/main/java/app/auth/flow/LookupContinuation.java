/*
 * Saved coroutine frame for a suspended ZalraRixTracker.buildTrackingParams call. It keeps two
 * StepResult values along with the result and label across the suspension.
 */
package app.auth.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import support.StepResult;

public final class LookupContinuation extends ContinuationImpl {
    public Object result;
    /**
     * No code in this class writes these two fields. They persist because the same frame object is
     * passed back on every resume.
     */
    public StepResult primaryStep;
    public StepResult secondaryStep;
    public int state;
    public final ZalraRixTracker tracker;

    public LookupContinuation(ZalraRixTracker tracker, ContinuationImpl completion) {
        super(completion);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the label so the state machine resumes from this frame.
        this.state = this.state | Integer.MIN_VALUE;
        // The five leading arguments are null; on resume the call relies on the label and result
        // held in this frame.
        return this.tracker.buildTrackingParams(null, null, null, null, null, this);
    }
}
