/*
 * Continuation that resumes AnalyticsTracker.track. It stores the resumed value, flags label,
 * calls track with a null first argument and itself, and wraps any non-suspended outcome in a
 * Result.
 */
package coroutines;

import results.Result;

import app.coroutine4.CoroutineState;

import tracking.AnalyticsTracker;

public final class ContinuationStepOne extends continuations.Continuation {
    public int label;
    public Object result;
    public final AnalyticsTracker owner;

    public ContinuationStepOne(AnalyticsTracker this$0, continuations.Continuation $completion) {
        super($completion);
        owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object outcome;
        result = $result;
        // Sets only the sign bit and keeps the lower bits, so label 2 becomes 0x80000002.
        label |= Integer.MIN_VALUE;
        outcome = owner.track(null, this);
        return (outcome == CoroutineState.COROUTINE_SUSPENDED) ? outcome : new Result(outcome);
    }
}
