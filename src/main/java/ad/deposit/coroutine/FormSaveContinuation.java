/*
 * Re-enters DepositAnswerStore.saveForm. invokeSuspend stores the value it received, sets the sign
 * bit of label, and returns saveForm's outcome with this object as the continuation.
 */
package ad.deposit.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FormSaveContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final DepositAnswerStore repository;

    public FormSaveContinuation(DepositAnswerStore repository,
                                ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // For example, label 1 becomes -2147483647, leaving the low bits at 1.
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveForm(this);
    }
}
