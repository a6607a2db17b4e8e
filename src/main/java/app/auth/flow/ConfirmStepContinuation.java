/*
 * Saved coroutine frame for a suspended ZalraRixTracker.trackSaveDraft call. It holds challenge,
 * email, phone and token next to the result and label, so those values outlive the suspension.
 */
package app.auth.flow;

import accessibility.touchexploration.UserTrackingManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmStepContinuation extends ContinuationImpl {
    /**
     * No code in this class writes these four fields. They persist because the same frame object
     * is passed back on every resume.
     */
    public UserTrackingManager challenge;
    public String email;
    public String phone;
    public String token;
    public Object result;
    public int state;
    public final ZalraRixTracker tracker;

    public ConfirmStepContinuation(ZalraRixTracker tracker, ContinuationImpl completion) {
        super(completion);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the label so the state machine resumes from this frame.
        this.state = this.state | Integer.MIN_VALUE;
        // Resumes by calling trackSaveDraft with this frame, which carries the flagged label and
        // the stored result.
        return this.tracker.trackSaveDraft(this);
    }
}
