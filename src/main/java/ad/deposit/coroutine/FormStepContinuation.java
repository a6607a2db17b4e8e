/*
 * Continuation object for DepositAnswerStore.applyFormStep. invokeSuspend stores the resume value,
 * marks label's sign bit and calls applyFormStep again with itself, returning that result or the
 * suspension marker unchanged.
 */
package ad.deposit.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class FormStepContinuation extends ContinuationImpl {

    public ArrayList L$0;
    public Object result;
    public int label;
    public final DepositAnswerStore repository;

    public FormStepContinuation(DepositAnswerStore repository,
                                ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The step argument is null; only this continuation is handed over.
        return this.repository.applyFormStep(null, this);
    }
}
