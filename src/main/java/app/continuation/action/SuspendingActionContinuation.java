/*
 * Continuation that stores the resumed value and sets the sign bit of label, keeping its low bits.
 * It then re-enters ActionApplicator.addActions with itself and returns whatever that call
 * returns.
 */
package app.continuation.action;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingActionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActionApplicator owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.addActions(this);
    }

    public SuspendingActionContinuation(ActionApplicator owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
