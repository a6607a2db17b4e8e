/*
 * Re-enters DepositAnswerStore.submitForm. invokeSuspend keeps the incoming value in result, sets
 * the sign bit of label, and calls submitForm with this object, passing its return value straight
 * back.
 */
package ad.deposit.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FormSubmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final DepositAnswerStore repository;

    public FormSubmitContinuation(DepositAnswerStore repository,
                                  ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // A suspension marker returned here goes back unwrapped.
        return this.repository.submitForm(this);
    }
}
