/*
 * Continuation that resumes RepositoryDelegate.getJourneyStatus. It stores the resumed value,
 * flags label, calls the method again with itself and wraps any non-suspended outcome in a Result.
 */
package coroutines;

import results.Result;

import fr.ixvator.features.contactform.ui.RepositoryDelegate;

import app.coroutine4.CoroutineState;

public final class ContactFormContinuation extends continuations.Continuation {
    public int label;
    public Object result;
    public final RepositoryDelegate owner;

    public ContactFormContinuation(RepositoryDelegate this$0, continuations.Continuation $completion) {
        super($completion);
        owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object outcome;
        result = $result;
        // Sets only the sign bit and keeps the lower bits, so label 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        outcome = owner.getJourneyStatus(this);
        return (outcome == CoroutineState.COROUTINE_SUSPENDED) ? outcome : new Result(outcome);
    }
}
