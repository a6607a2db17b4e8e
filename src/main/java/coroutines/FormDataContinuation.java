/*
 * Continuation that resumes RealEstateDataAdapter.loadContactForm. It stores the resumed value,
 * flags label, calls the method with null and itself, and wraps any non-suspended outcome in a
 * Result.
 */
package coroutines;

import results.Result;

import app.pipeline.RealEstateDataAdapter;

import app.coroutine4.CoroutineState;

public final class FormDataContinuation extends continuations.Continuation {
    public int label;
    public Object result;
    public final RealEstateDataAdapter owner;

    public FormDataContinuation(RealEstateDataAdapter this$0, continuations.Continuation $completion) {
        super($completion);
        owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object outcome;
        result = $result;
        // Sets only the sign bit and keeps the lower bits, so label 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        outcome = owner.loadContactForm(null, this);
        return (outcome == CoroutineState.COROUTINE_SUSPENDED) ? outcome : new Result(outcome);
    }
}
