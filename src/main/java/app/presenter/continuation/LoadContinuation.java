/*
 * Resumption record for IbanEditUseCase.getTierStatus. invokeSuspend stores the resumed value,
 * sets the sign bit of resultLabel, and re-enters getTierStatus with this record. The public iban
 * and success fields are left untouched by it.
 */
package app.presenter.continuation;

import app.outcome.Outcome.Success;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final IbanEditUseCase useCase;
    public String iban;
    public int resultLabel;
    public Success success;
    public Object result;

    public LoadContinuation(IbanEditUseCase useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return useCase.getTierStatus(this);
    }
}
