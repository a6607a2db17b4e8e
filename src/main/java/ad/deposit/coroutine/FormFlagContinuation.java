/*
 * Continuation object that re-enters DepositAnswerStore.setPpsToggleOn. invokeSuspend records the
 * resume value, sets label's sign bit and calls the method again with itself, passing that call's
 * outcome straight back.
 */
package ad.deposit.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FormFlagContinuation extends ContinuationImpl {

    public boolean enabled;
    public Object result;
    public int label;
    public final DepositAnswerStore repository;

    public FormFlagContinuation(DepositAnswerStore repository,
                                ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The first argument is the constant false; the enabled field is not consulted here.
        return this.repository.setPpsToggleOn(false, this);
    }
}
