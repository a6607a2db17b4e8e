/*
 * Continuation for IbanEditUseCase.validateIban: on resume it records the value in result, sets
 * the sign bit of state, and calls validateIban with two nulls and itself.
 */
package app.continuation12;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.presenter.continuation.IbanEditUseCase;

public final class SaveContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final IbanEditUseCase processor;

    public SaveContinuation(IbanEditUseCase ibanEditUseCase, Continuation continuation) {
        super(continuation);
        this.processor = ibanEditUseCase;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR is idempotent, so a state already marked stays the same.
        this.state |= Integer.MIN_VALUE;
        return this.processor.validateIban(null, null, this);
    }
}
