/*
 * Continuation for IbanEditUseCase.getIbanEditLocation, with fields for an
 * EscrowAccountRemoteSource and an AccountFlowStep next to result and state; resuming saves the
 * value and calls getIbanEditLocation with null and itself.
 */
package app.continuation12;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.config8.AccountFlowStep;
import app.prerequisite.EscrowAccountRemoteSource;
import app.presenter.continuation.IbanEditUseCase;

public final class UpdateContinuation extends ContinuationImpl {
    public EscrowAccountRemoteSource config;
    public AccountFlowStep item;
    public Object result;
    public int state;
    public final IbanEditUseCase service;

    public UpdateContinuation(IbanEditUseCase ibanEditUseCase, Continuation continuation) {
        super(continuation);
        this.service = ibanEditUseCase;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marking state with the sign bit turns it negative, for example 3 becomes -2147483645.
        this.state |= Integer.MIN_VALUE;
        return this.service.getIbanEditLocation(null, this);
    }
}
