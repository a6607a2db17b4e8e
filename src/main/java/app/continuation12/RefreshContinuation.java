/*
 * Continuation for IbanEditUseCase.submitIbanEdit: besides result and state it offers fields for
 * three strings (code, tag, label), an EscrowAccountRemoteSource and an AccountFlowStep, and on
 * resume it calls submitIbanEdit again.
 */
package app.continuation12;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.config8.AccountFlowStep;
import app.prerequisite.EscrowAccountRemoteSource;
import app.presenter.continuation.IbanEditUseCase;

public final class RefreshContinuation extends ContinuationImpl {
    public String code;
    public EscrowAccountRemoteSource config;
    public AccountFlowStep item;
    public Object result;
    public int state;
    public String tag;
    public String label;
    public final IbanEditUseCase provider;

    public RefreshContinuation(IbanEditUseCase ibanEditUseCase, Continuation continuation) {
        super(continuation);
        this.provider = ibanEditUseCase;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Here the continuation is the first argument, not the last, and the four other arguments
        // are null.
        return this.provider.submitIbanEdit(this, null, null, null, null);
    }
}
